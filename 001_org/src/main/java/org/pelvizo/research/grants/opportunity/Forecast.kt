/*
 * Holds one grant opportunity forecast as an immutable value, with its dates as ZonedDateTime, its
 * amounts as Long and its linked categories, applicant types and funding instruments as lists. It
 * exposes its opportunity ID through OpportunityIdentifiable, so it can be passed wherever that
 * interface is expected.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, lists
 * included. Only opportunityId, version and fiscalYear must be non-null. costSharing and sendEmail
 * default to false and the three lists default to empty, so callers may omit them. Every other
 * nullable property has no default and must still be passed, even as null.
 */
data class Forecast(

    override val opportunityId: Int,
    val version: Int,
    val revision: Int?,
    val actionType: String?,
    val actionDate: ZonedDateTime?,
    val costSharing: Boolean = false,
    val awardCeiling: Long?,
    val awardFloor: Long?,
    val numberOfAwards: Int?,
    val agencyContactName: String?,
    val agencyContactPhone: String?,
    val agencyContactEmail: String?,
    val agencyContactEmailDesc: String?,
    val agencyCode: String?,
    val forecastDesc: String?,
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
    val estimatedSynopsisPostedDate: ZonedDateTime?,
    val estimatedApplicationResponseDate: ZonedDateTime?,
    val estimatedApplicationResponseDateDesc: String?,
    val estimatedAwardDate: ZonedDateTime?,
    val estimatedProjectStartDate: ZonedDateTime?,
    val fiscalYear: Int,
    val fundingActivityCategoryDesc: String?,
    val fundingActivityCategories: List<FundingActivityCategory> = listOf(),
    val agencyDetails: AgencyDetails?,
    val opportunityHistory: OpportunityHistory?,
    val applicantTypes: List<ApplicantType> = listOf(),
    val fundingInstruments: List<FundingInstrument> = listOf()

) : OpportunityIdentifiable {
}
