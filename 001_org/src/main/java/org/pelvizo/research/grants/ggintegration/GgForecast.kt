/*
 * Holds one grant forecast record as an immutable Kotlin data class, with every field set once
 * through the constructor. Most fields are nullable strings, and all dates stay as text: the
 * annotated date getters carry the pattern "MMM dd, yyyy hh:mm:ss a z", and several dates also
 * have a sibling Str field. Related records are nested as GgAgencyDetails, GgOpportunityHistory
 * and lists of category, applicant-type and instrument objects.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * Only the last three lists and the category list have defaults, each an empty listOf() rather
 * than null, so callers may omit them. Every other property, nullable ones included, must be
 * passed; opportunityId, version, costSharing, fiscalYear, createTimeStamp, createTimeStampStr,
 * createdDate and postingDateStr cannot be null. Generated equals, hashCode and copy cover all
 * constructor properties, lists included.
 */
data class GgForecast (
    val opportunityId: Int,
    val version: Int,
    val revision: Int?,
    val actionType: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val actionDate: String?,
    val costSharing: Boolean,
    val awardCeiling: String?,
    val awardCeilingFormatted: String?,
    val awardFloor: String?,
    val awardFloorFormatted: String?,
    val numberOfAwards: String?,
    val agencyContactName: String?,
    val agencyContactPhone: String?,
    val agencyContactEmail: String?,
    val agencyContactEmailDesc: String?,
    val agencyCode: String?,
    val forecastDesc: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val createTimeStamp: String,
    val createTimeStampStr: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val createdDate: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val lastUpdatedDate: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val postingDate: String?,
    val postingDateStr: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val postedDate: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val archiveDate: String?,
    val archiveDateStr: String?,
    val sendEmail: String?,
    val modComments: String?,
    val applicantEligibilityDesc: String?,
    val fundingDescLinkUrl: String?,
    val fundingDescLinkDesc: String?,
    val estimatedFunding: String?,
    val estimatedFundingFormatted: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val estSynopsisPostingDate: String?,
    val estSynopsisPostingDateStr: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val estApplicationResponseDate: String?,
    val estApplicationResponseDateStr: String?,
    val estApplicationResponseDateDesc: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val estAwardDate: String?,
    val estAwardDateStr: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val estProjectStartDate: String?,
    val estProjectStartDateStr: String?,
    val fiscalYear: Int,
    val fundingActivityCategoryDesc: String?,
    val fundingActivityCategories: List<GgFundingActivityCategory> = listOf(),
    val agencyDetails: GgAgencyDetails?,
    val oppHistId: GgOpportunityHistory?,
    val applicantTypes: List<GgApplicantType> = listOf(),
    val fundingInstruments: List<GgFundingInstrument> = listOf()
) {

}
