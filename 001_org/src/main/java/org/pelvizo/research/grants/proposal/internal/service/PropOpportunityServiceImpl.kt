package org.pelvizo.research.grants.proposal.internal.service

import kotlin.jvm.optionals.getOrNull
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.proposal.internal.dto.PropOpportunityUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.pelvizo.research.grants.proposal.internal.repository.PropOpportunityRepository
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.sys.util.Level
import org.springframework.stereotype.Service

@Service
class PropOpportunityServiceImpl(
    private val propOpportunityRepository: PropOpportunityRepository,
) : PropOpportunityService, Logging {
    override fun getAllOpportunitiesForProposal(proposalId: ProposalId): List<PropOpportunity?> =
        propOpportunityRepository.findByProposalId(proposalId.id)

    override fun getPropOpportunityById(proposalId: ProposalId, propOpportunityId: PropOpportunityId): PropOpportunity? =
        propOpportunityRepository.findByProposalIdAndId(proposalId.id, propOpportunityId.id).getOrNull()

    /**
     * Inserts the opportunity under the proposal, or updates it when the DTO carries the id of
     * one of the proposal's opportunities; an update keeps its packages.
     */
    override fun createPropOpportunity(proposalId: ProposalId, propOpportunity: PropOpportunityUpsertDto): PropOpportunity {
        val existing = propOpportunity.id?.let { propOpportunityRepository.findByProposalIdAndId(proposalId.id, it).getOrNull() }
        return propOpportunityRepository.save(
            PropOpportunity(
                id = existing?.id,
                opportunityNumber = propOpportunity.opportunityNumber,
                opportunityTitle = propOpportunity.opportunityTitle,
                linked = propOpportunity.linked,
                proposalId = proposalId.id,
                insertedAt = existing?.insertedAt,
                packages = existing?.packages ?: emptyList(),
                ggOpportunityId = propOpportunity.ggOpportunityId,
            )
        )
    }

    /**
     * Needs the opportunity module's services, which are not in the build yet.
     */
    override suspend fun createPropOpportunityWithPackages(
        proposalId: ProposalId,
        propOpportunityUpsertDto: PropOpportunityUpsertDto
    ): PropOpportunity? = throw UnsupportedOperationException("Opportunities with packages need the opportunity module")

    override fun deletePropOpportunity(proposalId: ProposalId, propOpportunityId: PropOpportunityId): Pair<PropOpportunity?, List<Error>> {
        val propOpportunity = getPropOpportunityById(proposalId, propOpportunityId)
            ?: return null to listOf(Error("No opportunity ${propOpportunityId.id} found for proposal ${proposalId.id}", Level.SEVERE))
        return try {
            propOpportunityRepository.delete(propOpportunity)
            propOpportunity to emptyList()
        } catch (e: Exception) {
            logger.error("Failed to delete opportunity ${propOpportunityId.id}", e)
            null to listOf(Error("Failed to delete opportunity ${propOpportunityId.id}: ${e.message}", Level.SEVERE))
        }
    }
}
