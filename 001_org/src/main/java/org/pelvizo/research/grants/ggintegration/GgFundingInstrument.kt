/*
 * Pairs a funding instrument's string id with its description.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFundingInstrument(
        val id: String,
        val description: String
)
