package org.pelvizo.research.grants.grantsgovintegration

import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity file retrieval.
 */
interface OpportunityFilesRestClient : StandardWebServiceClient {

    /**
     * Retrieves the file indicated by [id].
     */
    fun file(id: Int) : ByteArray?
}
