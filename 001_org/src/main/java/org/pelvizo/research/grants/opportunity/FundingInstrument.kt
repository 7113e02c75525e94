/*
 * Immutable pairing of a funding instrument identifier with its description.
 */
package org.pelvizo.research.grants.opportunity

data class FundingInstrument(
    val id: String,
    val description: String
)
