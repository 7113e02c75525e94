/*
 * Contract for a standard web-service client that also runs an opportunity search, whose result
 * may be null.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.StandardWebServiceClient

interface OpportunitySearchRestClient : StandardWebServiceClient {

    fun opportunitySearch(searchParams: GgOppSearchParams): GgOppSearchResults?

}
