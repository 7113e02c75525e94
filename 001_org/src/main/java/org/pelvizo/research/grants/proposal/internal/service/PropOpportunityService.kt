package org.pelvizo.research.grants.proposal.internal.service

import org.pelvizo.research.grants.proposal.internal.dto.PropOpportunityUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.pelvizo.research.grants.proposal.internal.util.Error

interface PropOpportunityService {
    fun getAllOpportunitiesForProposal(proposalId: Long): List<PropOpportunity?>

    fun getPropOpportunityById(proposalId: Long, propOpportunityId: Long): PropOpportunity?

    fun createPropOpportunity(proposalId: Long, propOpportunity: PropOpportunityUpsertDto): PropOpportunity

    /**
     * Suspending function, so callers must be in a coroutine. Returns null where creation with
     * packages does not produce an opportunity.
     */
    suspend fun createPropOpportunityWithPackages(proposalId: Long, propOpportunityUpsertDto: PropOpportunityUpsertDto): PropOpportunity?

    fun deletePropOpportunity(proposalId: Long, propOpportunityId: Long): Pair<PropOpportunity?, List<Error>>
}
