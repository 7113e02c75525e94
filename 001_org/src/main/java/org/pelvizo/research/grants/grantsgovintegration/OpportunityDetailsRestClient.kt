package org.pelvizo.research.grants.grantsgovintegration

import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails
import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity details.
 */
interface OpportunityDetailsRestClient : StandardWebServiceClient {

    /**
     * Retrieves details about the single opportunity indicated by [id].
     */
    fun opportunityDetails(id: Int): GgOpportunityDetails?
}
