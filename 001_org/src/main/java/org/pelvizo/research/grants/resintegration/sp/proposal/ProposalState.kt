/*
 * Immutable pair of a proposal state code and its description.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class ProposalState(
    val code: String,
    val description: String
)
