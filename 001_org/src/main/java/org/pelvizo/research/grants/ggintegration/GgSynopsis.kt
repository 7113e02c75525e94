/*
 * Holds one synopsis record as an immutable Kotlin data class. Every value arrives through the
 * constructor, and equals, hashCode, toString and copy are generated over all listed properties,
 * including the nested agency, category, applicant type, instrument and id objects. Date values
 * are kept as text rather than parsed here.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

data class GgSynopsis(
    val opportunityId: Int,
    val version: Int,
    val revision: Int?,
    val actionType: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val actionDate: String?,
    val costSharing: Boolean,
    val awardCeiling: String?,
    val awardCeilingFormatted: String?,
    val awardFloor: String?,
    val awardFloorFormatted: String?,
    val numberOfAwards: String?,
    val agencyName: String?,
    val agencyPhone: String?,
    val agencyContactPhone: String?,
    val agencyContactName: String?,
    val agencyContactDesc: String?,
    val agencyContactEmail: String?,
    val agencyContactEmailDesc: String?,


    val agencyCode: String?,
    val agencyAddressDesc: String?,
    val synopsisDesc: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val responseDate: String?,
    val responseDateDesc: String?,

    val responseDateStr: String?,

    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val createTimeStamp: String,

    val createTimeStampStr: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val createdDate: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val lastUpdatedDate: String?,

    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val postingDate: String,

    val postingDateStr: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val archiveDate: String?,

    val archiveDateStr: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z") val unarchiveDate: String?,

    val unarchiveDateStr: String?,
    val sendEmail: String?,
    val modComments: String?,



    val applicantEligibilityDesc: String?,
    val fundingDescLinkUrl: String?,
    val fundingDescLinkDesc: String?,
    val estimatedFunding: String?,
    val estimatedFundingFormatted: String?,
    val fundingActivityCategoryDesc: String?,

    val fundingActivityCategories: List<GgFundingActivityCategory> = emptyList(),
    val agencyDetails: GgAgencyDetails?,
    val topAgencyDetails: GgAgencyDetails?,
    val applicantTypes: List<GgApplicantType> = emptyList(),
    val fundingInstruments: List<GgFundingInstrument> = emptyList(),

    val id: GgSynopsisId?
)
