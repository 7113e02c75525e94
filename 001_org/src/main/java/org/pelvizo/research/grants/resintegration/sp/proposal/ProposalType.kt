/*
 * Immutable pair of a proposal type code and its description.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class ProposalType(
    val code: String,
    val description: String
)
