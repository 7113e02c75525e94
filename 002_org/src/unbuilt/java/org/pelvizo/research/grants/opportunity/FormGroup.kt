/*
 * Groups forms into mandatory and optional lists, both empty by default.
 */
package org.pelvizo.research.grants.opportunity

data class FormGroup(
    val groupName: String,
    val templateName: String?,
    val minOccurs: String,
    val maxOccurs: String,
    val groupOrder: Int,
    val mandatoryForms: List<Form> = listOf(),
    val optionalForms: List<Form> = listOf(),
)
