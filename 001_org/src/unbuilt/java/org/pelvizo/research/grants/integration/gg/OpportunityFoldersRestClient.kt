/*
 * Contract for fetching an opportunity folder's bytes by numeric id.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

interface OpportunityFoldersRestClient : StandardWebServiceClient {
    fun folder(id: Int): ByteArray?
}
