package org.pelvizo.research.grants.ggintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Contains REST endpoints which provide folder details about an opportunity.
 */
interface OpportunityFoldersRestClient : StandardWebServiceClient {

    /**
     * Retrieves details about the single folder indicated by [id].
     */
    fun folder(id: Int): ByteArray?
}
