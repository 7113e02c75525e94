package org.pelvizo.research.grants.grantsgovintegration

import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Contains REST endpoints which provide folder details about an opportunity.
 */
interface OpportunityFoldersRestClient : StandardWebServiceClient {

    /**
     * Retrieves details about the single folder indicated by [id].
     */
    fun folder(id: Int): ByteArray?
}
