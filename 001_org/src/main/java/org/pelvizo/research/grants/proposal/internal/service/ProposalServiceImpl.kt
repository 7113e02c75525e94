/*
 * Keeps proposals in the local store, filled either from the tenant's external system or from an
 * upsert DTO. Synchronizing picks the SP or Platform client through the tenancy service, reduces
 * the answer to title, sponsor name and principal investigator, and upserts by source system id.
 * Create, update and delete report problems as a null proposal paired with SEVERE errors; the
 * plain reads return null or empty results when nothing is found.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.jvm.optionals.getOrNull
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.model.ProposalUpsertDto
import org.pelvizo.research.grants.proposal.internal.repository.ProposalRepository
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.resintegration.SourceSystemId
import org.pelvizo.research.grants.resintegration.platform.proposal.ResPlatformProposal
import org.pelvizo.research.grants.resintegration.platform.proposal.ResPlatformProposalClient
import org.pelvizo.research.grants.resintegration.sp.proposal.ResSpProposalClient
import org.pelvizo.research.grants.resintegration.sp.proposal.SpProposalNumber
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.grants.sys.tenancy.TenancyService.ExternalSystem
import org.pelvizo.research.grants.sys.util.Level
import org.springframework.data.domain.Page
import org.springframework.data.domain.Pageable
import org.springframework.stereotype.Service

@Service
class ProposalServiceImpl(
    private val repository: ProposalRepository,
    private val tenancyService: TenancyService,
    private val resSpProposalClient: ResSpProposalClient,
    private val resPlatformProposalClient: ResPlatformProposalClient,
) : ProposalService, Logging {
    /**
     * Returns every row unpaged.
     */
    override fun getAllProposals(): List<Proposal?> = repository.findAll()

    override fun getAllProposals(pageable: Pageable): Page<Proposal> = repository.findAll(pageable)

    /**
     * Returns null when no proposal has that id.
     */
    override fun getProposalById(id: ProposalId): Proposal? = repository.findById(id.id).getOrNull()

    /**
     * Reads the proposal from the tenant's system (SP or Platform) and stores it under its source
     * system id, updating the stored one if there is one.
     */
    override fun synchronizeProposalWithSourceSystem(sourceSystemId: SourceSystemId): Pair<Proposal?, List<Error>> {
        // The read is wrapped so that a client failure becomes an error result instead of an
        // exception.
        val source = try {
            when (tenancyService.externalSystemType) {
                // For SP, the principal investigator is the full name of the first person whose
                // role id is "PI", or null when no such person exists.
                ExternalSystem.SP -> resSpProposalClient.getProposal(SpProposalNumber(sourceSystemId.value))?.let { sp ->
                    Triple(sp.title, sp.sponsor.sponsorName, sp.proposalPersons.firstOrNull { it.proposalPersonRoleId == "PI" }?.fullName)
                }
                // For Platform, data that is not a map is treated as an empty map, and the
                // principal investigator is always null.
                ExternalSystem.PLATFORM -> resPlatformProposalClient.getProposal(sourceSystemId.value)?.let { document ->
                    @Suppress("UNCHECKED_CAST")
                    val platformProposal = ResPlatformProposal(document.id, document.data as? Map<String, Any?> ?: emptyMap())
                    Triple(
                        platformProposal.getFieldValue<String>("['title']"),
                        platformProposal.getFieldValue<String?>("['sponsor']?.['name']"),
                        null,
                    )
                }
                // LOCAL tenants have no source system, so they always end in the not-found error
                // below.
                ExternalSystem.LOCAL -> null
            }
        } catch (e: Exception) {
            logger.error("Failed to read proposal ${sourceSystemId.value} from the source system", e)
            return null to listOf(Error("Failed to read proposal ${sourceSystemId.value} from the source system: ${e.message}", Level.SEVERE))
        }
        // A null source, whether from a client that found nothing or from a LOCAL tenant, becomes
        // a SEVERE not-found error; otherwise the triple unpacks in the order title, sponsor name,
        // principal investigator.
        val (title, sponsorName, principalInvestigator) = source
            ?: return null to listOf(Error("No proposal ${sourceSystemId.value} found in the source system", Level.SEVERE))
        // An existing row is updated in place so that it keeps its id; otherwise a new proposal is
        // built with the same three values.
        val proposal = repository.findBySourceSystemId(sourceSystemId.value).getOrNull()
            ?.apply {
                // All three fields are overwritten even with null, so syncing a Platform tenant
                // clears any stored principal investigator.
                this.title = title
                this.sponsorName = sponsorName
                this.principalInvestigator = principalInvestigator
            }
            ?: Proposal(sourceSystemId = sourceSystemId.value, title = title, sponsorName = sponsorName, principalInvestigator = principalInvestigator)
        // Unlike the read, a failing save is not caught here and propagates to the caller.
        return repository.save(proposal) to emptyList()
    }

    /**
     * Unlike createPropOpportunity, an id that is given but unknown produces an error rather than
     * an insert.
     */
    override fun createOrUpdateProposal(proposalUpsertDto: ProposalUpsertDto): Pair<Proposal?, List<Error>> {
        val existing = proposalUpsertDto.id?.let { repository.findById(it).getOrNull() }
        if (proposalUpsertDto.id != null && existing == null) {
            return null to listOf(Error("No proposal found with id ${proposalUpsertDto.id}", Level.SEVERE))
        }
        // An update keeps the stored opportunities, which a new list would delete as orphans.
        val proposal = existing?.copy(
            principalInvestigator = proposalUpsertDto.principalInvestigator,
            sourceSystemId = proposalUpsertDto.sourceSystemId,
            sponsorName = proposalUpsertDto.sponsorName,
            title = proposalUpsertDto.title,
        ) ?: Proposal(
            principalInvestigator = proposalUpsertDto.principalInvestigator,
            sourceSystemId = proposalUpsertDto.sourceSystemId,
            sponsorName = proposalUpsertDto.sponsorName,
            title = proposalUpsertDto.title,
        )
        // A save failure is caught, logged, and returned as a SEVERE error with a null proposal.
        return try {
            repository.save(proposal) to emptyList()
        } catch (e: Exception) {
            logger.error("Failed to save proposal", e)
            null to listOf(Error("Failed to save proposal: ${e.message}", Level.SEVERE))
        }
    }

    /**
     * Returns a not-found error for an unknown id; on success it returns the deleted entity.
     */
    override fun deleteProposal(id: ProposalId): Pair<Proposal?, List<Error>> {
        val proposal = repository.findById(id.id).getOrNull()
            ?: return null to listOf(Error("No proposal found with id ${id.id}", Level.SEVERE))
        return try {
            // A delete failure is caught, logged, and reported as a SEVERE error with a null
            // proposal.
            repository.delete(proposal)
            proposal to emptyList()
        } catch (e: Exception) {
            logger.error("Failed to delete proposal ${id.id}", e)
            null to listOf(Error("Failed to delete proposal ${id.id}: ${e.message}", Level.SEVERE))
        }
    }
}
