package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime
import org.springframework.hateoas.RepresentationModel

// Its "details" link to the forms package endpoint is added by the link injector.
data class OpportunityPackage(
    override val id: Int,
    val topOpportunityId: Int?,
    val familyId: Int,
    val dialect: String,
    override val opportunityNumber: String,
    override val opportunityTitle: String,
    val cfdaNumber: String?,
    val openingDate: ZonedDateTime?,
    val closingDate: ZonedDateTime?,
    val owningAgencyCode: String,
    val programTitle: String?,
    override val contactInfo: String?,
    override val competitionId: String?,
    override val competitionTitle: String?,
    val electronicRequired: Boolean = false,
    val expectedApplicationCount: Long,
    val expectedApplicationSize: Long?,
    val agencyDownloadUrl: URL?,
    override val openToApplicantType: Int,
    val gracePeriod: Int?,
    val listed: String?,
    override val multiProject: Boolean = false,
    val extension: String?,
    val mimeType: String,
    val lastUpdatedDate: ZonedDateTime?,
    override val workspaceCompatible: Boolean = false,
    override val packageId: String,
    val agencyDetails: AgencyDetails?,
    val topAgencyDetails: AgencyDetails?
) : RepresentationModel<OpportunityPackage>(), Identifiable, CommonPackageProperties
