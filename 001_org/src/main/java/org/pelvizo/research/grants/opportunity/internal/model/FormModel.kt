package org.pelvizo.research.grants.opportunity.internal.model

import org.springframework.hateoas.RepresentationModel

/**
 * The FormModel contains the information we publish about forms.
 */
data class FormModel(
    val status: String,
    val formOrder: Int,
    val formName: String,
    val shortFormName: String?,
    val version: String,
    val active: Boolean = false,
    val description: String
): RepresentationModel<FormModel>()
