package org.pelvizo.research.grants.form.internal.model

import java.net.URL
import java.time.LocalDate
import kotlin.reflect.jvm.javaMethod
import org.pelvizo.research.grants.form.internal.controller.FormDetailsController
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

/**
 * Each instance carries a self link built from id through FormDetailsController::details, so id
 * must be the value that endpoint accepts. Defaults let callers omit fillable, active,
 * lastUpdateDate and families; the nullable texts, dates and URLs stay null when absent.
 */
data class FormDetailsModel(
        val id: String,
        val name: String,
        val agency: String?,
        val description: String?,
        val version: String,
        val assistUpdateDate: LocalDate?,
        val expirationDate: LocalDate?,
        val ombNumber: String?,
        val fillable: Boolean = false,
        val retiredDate: LocalDate?,
        val contourFormId: String?,
        val pdfUrl: URL?,
        val readOnlyPdfUrl: URL?,
        val schemaUrl: URL?,
        val dataAnalysisUrl: URL?,
        val instructionsUrl: URL?,
        val active: Boolean = false,
        val lastUpdateDate: LocalDate? = null,
        val families: List<Family> = emptyList()) : RepresentationModel<FormDetailsModel>(
        WebMvcLinkBuilder.linkTo(FormDetailsController::details.javaMethod!!, id).withSelfRel())
