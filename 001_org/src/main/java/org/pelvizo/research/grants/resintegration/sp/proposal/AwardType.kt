/*
 * Immutable value pairing a numeric award type code with its description.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class AwardType(
	val code: Int,
	val description: String
)
