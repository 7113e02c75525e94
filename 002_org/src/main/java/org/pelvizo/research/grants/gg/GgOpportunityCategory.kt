package org.pelvizo.research.grants.gg

/**
 * Pairs an opportunity category with its description; both fields are required.
 */
data class GgOpportunityCategory(
    val category: String,
    val description: String
)
