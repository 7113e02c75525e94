/*
 * Describes a form group with string occurrence bounds, an ordering number, and mandatory and
 * optional forms.
 */
package org.pelvizo.research.grants.opportunity.internal.model

/**
 * Both form lists default to empty, so callers may omit them.
 */
data class FormGroupModel(
    val groupName: String,
    val templateName: String?,
    val minOccurs: String,
    val maxOccurs: String,
    val groupOrder: Int,
    val mandatoryForms: List<FormModel> = listOf(),
    val optionalForms: List<FormModel> = listOf()
)
