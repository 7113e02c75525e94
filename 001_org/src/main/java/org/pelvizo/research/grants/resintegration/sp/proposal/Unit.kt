/*
 * Holds an organizational unit, linked to its parent by both number and object.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

/**
 * Because parentUnit is itself a Unit, the generated equals, hashCode and toString walk the whole
 * parent chain.
 */
data class Unit(
    val unitNumber: String,
    val parentUnitNumber: String?,
    val parentUnit: Unit?,
    val organizationId: String?,
    val unitName: String,
    val organization: OrganizationSummary?
)
