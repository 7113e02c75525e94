/*
 * Holds one synopsis record of a funding opportunity in read-only properties: its opportunity id
 * and version, award amounts, agency contact details, dates, and category and applicant lists. It
 * exposes the opportunity id through OpportunityIdentifiable.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the lists
 * and id. Only costSharing, sendEmail and the three lists have defaults (false and empty), so
 * every nullable field must still be passed explicitly, even as null.
 */
data class Synopsis (
    override val opportunityId: Int,
    val version: Int,

    val revision: Int?,
    val actionType: String?,
    val actionDate: ZonedDateTime?,
    val costSharing: Boolean = false,
    val awardCeiling: Long?,
    val awardFloor: Long?,
    val numberOfAwards: Int?,
    val agencyName: String?,
    val agencyPhone: String?,
    val agencyContactName: String?,
    val agencyContactPhone: String?,
    val agencyContactEmail: String?,
    val agencyContactEmailDesc: String?,
    val agencyContactDesc: String?,
    val agencyAddressDesc: String?,
    val agencyCode: String?,
    val synopsisDesc: String?,
    val responseDate: ZonedDateTime?,
    val responseDateDesc: String?,
    val originalCreatedDate: ZonedDateTime?,
    val createdDate: ZonedDateTime?,
    val lastUpdatedDate: ZonedDateTime?,
    val postedDate: ZonedDateTime?,
    val archiveDate: ZonedDateTime?,
    val sendEmail: Boolean = false,
    val modComments: String?,
    val applicantEligibilityDesc: String?,
    val fundingDescLinkUrl: URL?,
    val fundingDescLinkDesc: String?,
    val estimatedFunding: Long?,
    val fundingActivityCategoryDesc: String?,
    val fundingActivityCategories: List<FundingActivityCategory> = listOf(),
    val agencyDetails: AgencyDetails?,
    val topAgencyDetails: AgencyDetails?,
    val id: SynopsisId?,
    val applicantTypes: List<ApplicantType> = listOf(),
    val fundingInstruments: List<FundingInstrument> = listOf(),
) : OpportunityIdentifiable
