package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgOpportunityHistory
import org.pelvizo.research.grants.opportunity.OpportunityHistory
import org.pelvizo.research.grants.sys.conversion.Mapper

/**
 * This class maps from [GgOpportunityHistory] to [OpportunityHistory] by copying the opportunity id and revision.
 */
class GgOpportunityHistoryMapper : Mapper<GgOpportunityHistory, OpportunityHistory> {

    /**
     * Both fields are copied over as they are, in constructor order: opportunityId first, then
     * revision.
     */
    override fun map(source: GgOpportunityHistory): OpportunityHistory {
        return OpportunityHistory(source.opportunityId, source.revision)
    }

}
