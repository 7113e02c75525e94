package org.pelvizo.research.grants.opportunity

/**
 * The opportunity's category with its description and the optional explanation.
 */
data class OpportunityCategory(
    val category: String,
    val description: String,
    val explanation: String?
)
