/*
 * Contract for downloading an opportunity folder's bytes by numeric id.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.StandardWebServiceClient

interface OpportunityFoldersRestClient : StandardWebServiceClient {

    fun folder(id: Int): ByteArray?

}
