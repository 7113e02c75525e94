/*
 * Immutable value pairing a numeric organization type code with its description.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class OrganizationTypeList(
	val code: Int,
	val description: String
)
