/*
 * Contract for looking up opportunity details by numeric id; the result may be null.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.StandardWebServiceClient

interface OpportunityDetailsRestClient : StandardWebServiceClient {

    fun opportunityDetails(id: Int): GgOpportunityDetails?

}
