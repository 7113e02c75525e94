/*
 * Builds an OpportunityHistory from a GgOpportunityHistory by passing along its opportunityId and
 * revision. Each call yields a new object and does not change the input.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityHistory
import org.pelvizo.research.grants.opportunity.models.OpportunityHistory
import org.pelvizo.research.grants.sys.conversion.Mapper

/**
 * A [Mapper] that converts a [GgOpportunityHistory] to an [OpportunityHistory].
 */
class GgOpportunityHistoryMapper: Mapper<GgOpportunityHistory, OpportunityHistory> {
    /**
     * The constructor arguments are positional, so opportunityId must stay first and revision
     * second to match OpportunityHistory's parameter order.
     */
    override fun map(ggOpportunityHistory: GgOpportunityHistory): OpportunityHistory = OpportunityHistory(
        ggOpportunityHistory.opportunityId,
        ggOpportunityHistory.revision
    )
}
