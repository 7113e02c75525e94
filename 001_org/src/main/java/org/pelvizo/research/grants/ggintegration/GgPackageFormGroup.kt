/*
 * Groups package forms into mandatory and optional lists, both empty unless given; the occurrence
 * limits are kept as strings.
 */
package org.pelvizo.research.grants.ggintegration

data class GgPackageFormGroup(
    val groupName: String,
    val templateName: String?,
    val minOccurs: String,
    val maxOccurs: String,
    val groupOrder: Int,
    val mandatoryForms: List<GgPackageForm> = emptyList(),
    val optionalForms: List<GgPackageForm> = emptyList()
)
