/*
 * Holds one grant opportunity's listing fields and, when it is built, attaches a hypermedia link
 * to the details endpoint for that opportunity's identifier.
 */
package org.pelvizo.research.grants.opportunity

import java.time.LocalDate
import kotlin.reflect.jvm.javaMethod
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

/**
 * The link is built once in the superclass constructor from opportunityId, so an instance made
 * with copy() gets a link for its own id.
 */
data class Opportunity(
    val opportunityId: Int,
    val opportunityNumber: String,
    val opportunityTitle: String,
    val opportunityStatus: String,
    val agencyCode: String?,
    val agencyName: String?,
    val postedDate: LocalDate?,
    val closeDate: LocalDate?,
    val documentType: String?,
    val cfdaNumbers: List<String> = emptyList()
) : RepresentationModel<Opportunity>(
    // link to the details endpoint for this opportunity
    WebMvcLinkBuilder.linkTo(DetailsController::details.javaMethod!!, opportunityId).withRel("details"),
)
