package org.pelvizo.research.grants.ggintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity file retrieval.
 */
interface OpportunityFilesRestClient : StandardWebServiceClient {

    /**
     * Retrieves the file indicated by [id].
     */
    fun file(id: Int) : ByteArray?
}
