package org.pelvizo.research.grants.grantsgovintegration

import org.pelvizo.research.grants.grantsgovintegration.models.GgOppSearchParams
import org.pelvizo.research.grants.grantsgovintegration.models.GgOppSearchResults
import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity search and retrieval functionality.
 */
interface OpportunitySearchRestClient : StandardWebServiceClient {

    /**
     * Searches opportunities based on the supplied search param.
     */
    fun opportunitySearch(searchParams: GgOppSearchParams): GgOppSearchResults?
}
