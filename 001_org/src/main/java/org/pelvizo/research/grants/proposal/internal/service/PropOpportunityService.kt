/*
 * Defines proposal opportunity operations, each scoped by a ProposalId. Deletion reports its
 * outcome as a nullable entity paired with a list of errors.
 */
package org.pelvizo.research.grants.proposal.internal.service

import org.pelvizo.research.grants.proposal.internal.dto.PropOpportunityUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId

interface PropOpportunityService {
    /**
     * The element type is nullable, so callers must handle null entries.
     */
    fun getAllOpportunitiesForProposal(proposalId: ProposalId): List<PropOpportunity?>

    fun getPropOpportunityById(proposalId: ProposalId, propOpportunityId: PropOpportunityId): PropOpportunity?

    fun createPropOpportunity(proposalId: ProposalId, propOpportunity: PropOpportunityUpsertDto): PropOpportunity

    /**
     * Declared suspend, so it must be called from a coroutine. It may return null, unlike
     * createPropOpportunity.
     */
    suspend fun createPropOpportunityWithPackages(proposalId: ProposalId, propOpportunityUpsertDto: PropOpportunityUpsertDto): PropOpportunity?

    fun deletePropOpportunity(proposalId: ProposalId, propOpportunityId: PropOpportunityId): Pair<PropOpportunity?, List<Error>>
}
