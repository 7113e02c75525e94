package org.pelvizo.research.grants.opportunity.services

import org.pelvizo.research.grants.opportunity.models.OpportunityPackageDetails

/**
 * Retrieve opportunity package details
 */
interface OpportunityPackageDetailsService {
    /**
     * Get opportunity package details for the given package ID
     */
    suspend fun getPackageDetails(id: Int): OpportunityPackageDetails?
}
