/*
 * Pairs a funding activity category's string id with its description.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFundingActivityCategory(
        val id: String,
        val description: String
)
