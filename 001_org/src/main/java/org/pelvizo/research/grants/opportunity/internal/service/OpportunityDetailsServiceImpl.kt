/*
 * Fetches grant opportunity details by id through a REST client and converts the returned
 * GgOpportunityDetails into OpportunityDetails with the injected mapper, returning null when the
 * client returns null.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails
import org.pelvizo.research.grants.ggintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.opportunity.OpportunityDetails
import org.pelvizo.research.grants.opportunity.OpportunityDetailsService
import org.pelvizo.research.grants.sys.conversion.Mapper

class OpportunityDetailsServiceImpl(
    private val opportunityDetailsRestClient: OpportunityDetailsRestClient,
    private val ggOpportunityDetailsMapper: Mapper<GgOpportunityDetails, OpportunityDetails>
): OpportunityDetailsService {

    override fun getOpportunityDetails(id: Int): OpportunityDetails? {
        val ggOpportunityDetails = opportunityDetailsRestClient.opportunityDetails(id)
        // The mapper is called only for a non-null client result, so a null result is returned
        // unchanged and never reaches the mapper.
        return ggOpportunityDetails?.let {
            ggOpportunityDetailsMapper.map(it)
        }
    }

}
