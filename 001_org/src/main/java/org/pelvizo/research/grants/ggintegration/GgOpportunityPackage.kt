/*
 * Holds one opportunity package record as an immutable Kotlin data class, so equals, hashCode,
 * toString and copy work over every constructor value, including the two nested GgAgencyDetails
 * objects. Nullable properties may be absent, while the rest must be given at construction.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

data class GgOpportunityPackage(
        val id: Int,
        val topopportunityId: Int?,
        val topportunityId: Int?,
        val familyId: Int,
        val dialect: String,
        val opportunityNumber: String,
        val opportunityTitle: String,
        val cfdaNumber: String?,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val openingDate: String?,
        val openingDateStr: String?,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val closingDate: String?,
        val closingDateStr: String?,
        val owningAgencyCode: String,
        val programTitle: String?,
        val contactInfo: String?,
        val competitionId: String?,
        val competitionTitle: String?,
        val electronicRequired: String?,
        val expectedApplicationCount: Long,
        val expectedApplicationSize: Long?,
        val agencyDownloadURL: String?,
        val openToApplicantType: Int,
        val gracePeriod: Int?,
        val listed: String?,
        val isMultiProject: String,
        val extension: String?,
        val mimetype: String,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val lastUpdate: String,
        val workspaceCompatibleFlag: String,
        val packageId: String,
        val agencyDetails: GgAgencyDetails?,
        val topAgencyDetails: GgAgencyDetails?
)
