/*
 * Looks up an opportunity through the REST client and converts the client's model to the service's
 * model with the injected mapper.
 */
package org.pelvizo.research.grants.opportunity.services

import org.pelvizo.research.grants.grantsgovintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails
import org.pelvizo.research.grants.sys.conversion.Mapper

/**
 * Implementation of [OpportunityDetailsService]
 */
class OpportunityDetailsServiceImpl(
    private val opportunityDetailsRestClient: OpportunityDetailsRestClient,
    private val ggOpportunityDetailsMapper: Mapper<GgOpportunityDetails, OpportunityDetails>,
) : OpportunityDetailsService {
    /**
     * A null client result short-circuits the ?.let, so the mapper never sees null and the caller
     * gets null.
     */
    override fun getOpportunityDetails(id: Int): OpportunityDetails? =
        opportunityDetailsRestClient.opportunityDetails(id)?.let(ggOpportunityDetailsMapper::map)
}
