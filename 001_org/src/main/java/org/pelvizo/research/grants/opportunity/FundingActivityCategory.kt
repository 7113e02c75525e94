/*
 * Immutable pairing of a funding activity category identifier with its description.
 */
package org.pelvizo.research.grants.opportunity

data class FundingActivityCategory(
    val id: String,
    val description: String
)
