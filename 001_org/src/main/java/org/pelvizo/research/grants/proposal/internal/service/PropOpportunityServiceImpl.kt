/*
 * Manages the opportunities attached to a proposal, and every lookup is scoped by the proposal id,
 * so an opportunity id from another proposal behaves as absent. createPropOpportunityWithPackages
 * first asks the opportunity details service for the opportunity, then saves it through
 * createPropOpportunity. It then fetches each listed package's details, maps them to upsert DTOs
 * and hands them to the package service. Deletion returns the removed entity, or SEVERE errors
 * instead of throwing.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.jvm.optionals.getOrNull
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.opportunity.OpportunityDetailsService
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.internal.model.OpportunityPackageDetailsModel
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPackageUpsertDto
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgAssistanceListingUpsertDto
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgFormUpsertDto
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
    private val opportunityDetailsService: OpportunityDetailsService,
    private val opportunityPackageDetailsService: OpportunityPackageDetailsService,
    private val propOppPackageService: PropOppPackageService,
) : PropOpportunityService, Logging {
    /**
     * Returns an empty list when the proposal has no opportunities or does not exist.
     */
    override fun getAllOpportunitiesForProposal(proposalId: ProposalId): List<PropOpportunity?> =
        propOpportunityRepository.findByProposalId(proposalId.id)

    /**
     * Returns null both for an unknown id and for an id that belongs to a different proposal.
     */
    override fun getPropOpportunityById(proposalId: ProposalId, propOpportunityId: PropOpportunityId): PropOpportunity? =
        propOpportunityRepository.findByProposalIdAndId(proposalId.id, propOpportunityId.id).getOrNull()

    /**
     * Inserts the opportunity under the proposal, or updates it when the DTO carries the id of
     * one of the proposal's opportunities; an update keeps its packages.
     */
    override fun createPropOpportunity(proposalId: ProposalId, propOpportunity: PropOpportunityUpsertDto): PropOpportunity {
        // The lookup is scoped to this proposal, so a DTO id from another proposal yields null and
        // the save inserts a new row instead of moving that opportunity.
        val existing = propOpportunity.id?.let { propOpportunityRepository.findByProposalIdAndId(proposalId.id, it).getOrNull() }
        // Only the id, insertion time and packages come from the stored row; every other field is
        // taken from the DTO, so null DTO values overwrite stored ones.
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
     * Stores the opportunity together with each of its open Grants.gov packages (with their
     * schemas, forms and assistance listings); null when Grants.gov doesn't know the opportunity.
     */
    override suspend fun createPropOpportunityWithPackages(
        proposalId: ProposalId,
        propOpportunityUpsertDto: PropOpportunityUpsertDto
    ): PropOpportunity? {
        // Returning here happens before anything is saved, so an opportunity unknown to the
        // details service leaves no row behind.
        val opportunityDetails = opportunityDetailsService.getOpportunityDetails(propOpportunityUpsertDto.ggOpportunityId.toInt())
            ?: return null
        // The opportunity is saved first because each package is stored under its id.
        val propOpportunity = createPropOpportunity(proposalId, propOpportunityUpsertDto)
        // Relies on save having assigned an id; the !! throws if the returned entity has none.
        val propOpportunityId = PropOpportunityId(propOpportunity.id!!)
        // Packages are fetched and stored one after another in list order. A package is dropped
        // when its details come back null, when it has no schema URL, or when the package service
        // returns null.
        val packages = opportunityDetails.opportunityPackages.mapNotNull { opportunityPackage ->
            opportunityPackageDetailsService.getPackageDetails(opportunityPackage.id)
                ?.let { toPropOppPackageUpsertDto(it) }
                ?.let { propOppPackageService.createOrUpdatePropOppPackage(proposalId, propOpportunityId, it) }
        }
        // Combines the packages kept from an update with the newly stored ones. For example, 2
        // kept packages plus 3 listed, of which 1 lacks a schema URL, gives 4.
        return propOpportunity.copy(packages = propOpportunity.packages + packages)
    }

    /**
     * Mandatory forms are included, optional ones not; a package without a schema URL is left out.
     */
    private fun toPropOppPackageUpsertDto(details: OpportunityPackageDetailsModel): PropOppPackageUpsertDto? =
        details.schemaURL?.let { schemaUrl ->
            PropOppPackageUpsertDto(
                id = null,
                packageId = details.packageId,
                competitionId = details.competitionId,
                competitionTitle = details.competitionTitle,
                isNih = details.nihDetails != null,
                openingDate = details.openingDate?.toLocalDate(),
                closingDate = details.closingDate?.toLocalDate(),
                provider = PROVIDER,
                schemaUrl = schemaUrl,
                instructionsUrl = details.instructionsUrl,
                linked = false,
                assistanceListings = details.cfdas.mapNotNull { cfda ->
                    cfda.cfdaNumber?.let { PropOppPkgAssistanceListingUpsertDto(null, it, cfda.programTitle, null) }
                },
                forms = details.formGroups.flatMap { group ->
                    group.mandatoryForms.map { PropOppPkgFormUpsertDto(null, it.formName, it.version, true, true, null) } +
                        group.optionalForms.map { PropOppPkgFormUpsertDto(null, it.formName, it.version, false, false, null) }
                },
                submissionOptions = null,
            )
        }

    /**
     * PROVIDER is stamped on every package DTO built from fetched package details.
     */
    companion object {
        private const val PROVIDER = "Grants.gov"
    }

    /**
     * Errors are returned rather than thrown: the first element is the deleted entity on success
     * and null on any failure.
     */
    override fun deletePropOpportunity(proposalId: ProposalId, propOpportunityId: PropOpportunityId): Pair<PropOpportunity?, List<Error>> {
        // The scoped lookup makes an opportunity of another proposal count as not found.
        val propOpportunity = getPropOpportunityById(proposalId, propOpportunityId)
            ?: return null to listOf(Error("No opportunity ${propOpportunityId.id} found for proposal ${proposalId.id}", Level.SEVERE))
        return try {
            // A delete failure is caught, logged with its stack trace, and reported as a SEVERE
            // error carrying the exception message.
            propOpportunityRepository.delete(propOpportunity)
            propOpportunity to emptyList()
        } catch (e: Exception) {
            logger.error("Failed to delete opportunity ${propOpportunityId.id}", e)
            null to listOf(Error("Failed to delete opportunity ${propOpportunityId.id}: ${e.message}", Level.SEVERE))
        }
    }
}
