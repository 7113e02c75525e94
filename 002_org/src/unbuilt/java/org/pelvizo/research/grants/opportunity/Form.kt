/*
 * Carries one form's catalogue data as a HATEOAS model that links to its own details resource.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.reflect.jvm.javaMethod
import org.pelvizo.research.grants.form.FormDetailsController
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

/**
 * Each instance gets a "details" link built from formName and version during construction.
 */
data class Form(
    val status: String,
    val formOrder: Int,
    val formName: String,
    val shortFormName: String?,
    val version: String,
    val active: Boolean = false,
    val description: String,
) : RepresentationModel<Form>(
    WebMvcLinkBuilder.linkTo(FormDetailsController::detailsByNameAndVersion.javaMethod!!, formName, version).withRel("details")
)
