package org.pelvizo.research.grants.ggintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity details.
 */
interface OpportunityDetailsRestClient : StandardWebServiceClient {

    /**
     * Retrieves details about the single opportunity indicated by [id].
     */
    fun opportunityDetails(id: Int): GgOpportunityDetails?
}
