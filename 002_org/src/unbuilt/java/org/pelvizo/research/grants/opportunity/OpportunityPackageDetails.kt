/*
 * Holds the full details of one opportunity package as an immutable value that also carries
 * hypermedia links. At construction, Spring HATEOAS builds a self link from the package id,
 * pointing at the controller's formsPackage handler. List and map fields default to empty.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime
import kotlin.reflect.jvm.javaMethod
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

/**
 * The self link depends only on id, so copy() with a new id builds a matching link. Generated
 * equals and hashCode compare only these constructor properties, so two instances with different
 * link sets still compare equal.
 */
data class OpportunityPackageDetails(
    override val id: Int,
    override val packageId: String,
    override val competitionId: String?,
    override val competitionTitle: String?,
    override val opportunityNumber: String?,
    override val opportunityTitle: String?,
    override val multiProject: Boolean = false,
    override val workspaceCompatible: Boolean = false,
    override val contactInfo: String?,
    override val openToApplicantType: Int,
    val openToApplicantTypeTitle: String,
    val instructionsUrl: URL?,
    val schemaURL: URL?,
    val openingDate: ZonedDateTime?,
    val closingDate: ZonedDateTime?,
    val cfdas: List<Cfda> = listOf(),
    val errorMessages: List<String> = listOf(),
    val formGroups: List<FormGroup> = listOf(),
    val nihDetails: NihDetails?,
    val dataAvailability: Map<String, DataAvailability> = mapOf(),
) : RepresentationModel<OpportunityPackageDetails>(
    WebMvcLinkBuilder.linkTo(PackageDetailsController::formsPackage.javaMethod!!, id).withSelfRel()
), CommonPackageProperties
