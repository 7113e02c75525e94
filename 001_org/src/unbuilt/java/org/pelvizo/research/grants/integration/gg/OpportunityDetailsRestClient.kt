/*
 * Contract for fetching one Grants.gov opportunity's details by numeric id, possibly null.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

interface OpportunityDetailsRestClient : StandardWebServiceClient {
    fun opportunityDetails(id: Int): GgOpportunityDetails?
}
