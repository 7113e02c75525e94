/*
 * Contract for fetching one opportunity file's bytes by numeric id.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

interface OpportunityFilesRestClient : StandardWebServiceClient {
    fun file(id: Int): ByteArray?
}
