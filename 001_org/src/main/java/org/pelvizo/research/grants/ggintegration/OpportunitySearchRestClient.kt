package org.pelvizo.research.grants.ggintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity search and retrieval functionality.
 */
interface OpportunitySearchRestClient : StandardWebServiceClient {

    /**
     * Searches opportunities based on the supplied search param.
     */
    fun opportunitySearch(searchParams: GgOppSearchParams): GgOppSearchResults?
}
