/*
 * Holds the details of one opportunity package as an immutable value that Spring HATEOAS can carry
 * links on, with the shared package fields from CommonPackageProperties and a list of Problem
 * entries as errors.
 */
package org.pelvizo.research.grants.opportunity.internal.model

import java.net.URL
import java.time.ZonedDateTime
import org.pelvizo.research.grants.opportunity.CommonPackageProperties
import org.pelvizo.research.grants.sys.hateoas.Defeatable
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem

/**
 * Only id, packageId, openToApplicantType and openToApplicantTypeTitle must be given; all else
 * defaults to null, false or empty. The generated equals, hashCode and copy use only these
 * constructor properties, so links added to the RepresentationModel are neither compared nor
 * carried onto a copy.
 */
data class OpportunityPackageDetailsModel(
    override val id: Int,
    override val packageId: String,
    override val competitionId: String? = null,
    override val competitionTitle: String? = null,
    override val opportunityNumber: String? = null,
    override val opportunityTitle: String? = null,
    override val multiProject: Boolean = false,
    override val workspaceCompatible: Boolean = false,
    override val contactInfo: String? = null,
    override val openToApplicantType: Int,
    val openToApplicantTypeTitle: String,
    val instructionsUrl: URL? = null,
    val schemaURL: URL? = null,
    val openingDate: ZonedDateTime? = null,
    val closingDate: ZonedDateTime? = null,
    val cfdas: List<CfdaModel> = listOf(),
    override val errors: List<Problem> = listOf(),
    val formGroups: List<FormGroupModel> = listOf(),
    val nihDetails: NihDetailsModel? = null,
    val dataAvailability: Map<String, DataAvailability> = mapOf()
) : RepresentationModel<OpportunityPackageDetailsModel>(), CommonPackageProperties, Defeatable
