package org.pelvizo.research.grants.opportunity

/**
 * Service to retrieve the details of an opportunity
 */
interface OpportunityDetailsService {
    /**
     * opportunity details and packages for the supplied opportunity ID
     */
    fun getOpportunityDetails(id: Int) : OpportunityDetails?
}
