/*
 * Pairs a category string with its description; neither may be null.
 */
package org.pelvizo.research.grants.ggintegration

data class GgOpportunityCategory(
    val category: String,
    val description: String
)
