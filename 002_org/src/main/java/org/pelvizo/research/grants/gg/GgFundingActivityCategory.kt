package org.pelvizo.research.grants.gg

/**
 * Equality compares both id and description, since this is a data class.
 */
data class GgFundingActivityCategory(
        val id: String,
        val description: String
)
