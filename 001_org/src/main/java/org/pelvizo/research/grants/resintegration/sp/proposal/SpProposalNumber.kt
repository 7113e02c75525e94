/*
 * Gives a proposal number string its own type, usually unboxed at runtime.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

@JvmInline
value class SpProposalNumber(
    val value: String
)
