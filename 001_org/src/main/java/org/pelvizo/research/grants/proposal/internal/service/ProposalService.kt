package org.pelvizo.research.grants.proposal.internal.service

import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.model.ProposalUpsertDto
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.springframework.data.domain.Page
import org.springframework.data.domain.Pageable

interface ProposalService {
    fun getAllProposals(): List<Proposal?>

    fun getAllProposals(pageable: Pageable): Page<Proposal?>

    fun getProposalById(id: Long): Proposal?

    fun synchronizeProposalWithSourceSystem(sourceSystemId: String): Pair<Proposal?, List<Error>>

    /**
     * Returns the proposal with errors. A null proposal in the pair means the operation failed.
     */
    fun createOrUpdateProposal(proposalUpsertDto: ProposalUpsertDto): Pair<Proposal?, List<Error>>

    fun deleteProposal(id: Long): Pair<Proposal?, List<Error>>
}
