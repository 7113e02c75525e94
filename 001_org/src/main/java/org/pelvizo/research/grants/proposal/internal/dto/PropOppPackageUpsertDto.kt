package org.pelvizo.research.grants.proposal.internal.dto

import java.net.URL
import java.time.LocalDate

/**
 * Represents a proposal opportunity package document to be upserted.
 *
 * @property id The unique identifier of the document, if it exists.
 * @property packageId The identifier of the associated proposal opportunity.
 * @property competitionId The identifier of the competition within the opportunity.
 * @property competitionTitle The title of the competition within the opportunity.
 * @property isNih Indicates whether the opportunity is related to NIH.
 * @property openingDate The date when the opportunity opens.
 * @property closingDate The date when the opportunity closes.
 * @property provider The provider of the opportunity.
 * @property schemaUrl The URL of the schema for the opportunity.
 * @property instructionsUrl The URL of the instructions for the opportunity.
 * @property linked Indicates if the document is linked to other data.
 * @property assistanceListings The list of assistance listings associated with the opportunity.
 * @property forms The list of forms associated with the opportunity.
 * @property submissionOptions The submission options for the opportunity.
 */
data class PropOppPackageUpsertDto(
    val id: Long?,
    val packageId: String,
    val competitionId: String?,
    val competitionTitle: String?,
    val isNih: Boolean,
    val openingDate: LocalDate?,
    val closingDate: LocalDate?,
    val provider: String,
    val schemaUrl: URL,
    val instructionsUrl: URL?,
    val linked: Boolean,
    val assistanceListings: List<PropOppPkgAssistanceListingUpsertDto> = emptyList(),
    val forms: List<PropOppPkgFormUpsertDto> = emptyList(),
    val submissionOptions: PropOppPkgSubmissionOptionsUpsertDto?,
)
