package org.pelvizo.research.grants.gg

/**
 * Two instruments with the same id but different descriptions are unequal.
 */
data class GgFundingInstrument(
        val id: String,
        val description: String
)
