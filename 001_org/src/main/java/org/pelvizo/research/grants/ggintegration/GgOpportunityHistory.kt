/*
 * Pairs an opportunity id with a revision number, compared by value.
 */
package org.pelvizo.research.grants.ggintegration

data class GgOpportunityHistory(
    val opportunityId: Int,
    val revision: Int
)
