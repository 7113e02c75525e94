/*
 * One package form, held in a form group's mandatory or optional list.
 */
package org.pelvizo.research.grants.ggintegration

data class GgPackageForm(
    val status: String,
    val formOrder: Int,
    val formName: String,
    val shortFormName: String?,
    val version: String,
    val active: Int,
    val description: String
    )
