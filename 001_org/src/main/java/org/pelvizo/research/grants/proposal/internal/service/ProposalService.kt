/*
 * Defines operations on proposals: listing, lookup, upsert, deletion and synchronization with a
 * source system by its id.
 */
package org.pelvizo.research.grants.proposal.internal.service

import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.model.ProposalUpsertDto
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.resintegration.SourceSystemId
import org.springframework.data.domain.Page
import org.springframework.data.domain.Pageable

interface ProposalService {
    fun getAllProposals(): List<Proposal?>

    /**
     * Page-based overload that returns a single slice described by the Pageable.
     */
    fun getAllProposals(pageable: Pageable): Page<Proposal>

    fun getProposalById(id: ProposalId): Proposal?

    fun synchronizeProposalWithSourceSystem(sourceSystemId: SourceSystemId): Pair<Proposal?, List<Error>>

    /**
     * Write operations return a nullable proposal together with a list of errors describing any
     * failure.
     */
    fun createOrUpdateProposal(proposalUpsertDto: ProposalUpsertDto): Pair<Proposal?, List<Error>>

    fun deleteProposal(id: ProposalId): Pair<Proposal?, List<Error>>
}
