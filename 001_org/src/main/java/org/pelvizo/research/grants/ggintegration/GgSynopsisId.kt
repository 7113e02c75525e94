/*
 * Pairs an opportunity id with a revision; equality compares both fields.
 */
package org.pelvizo.research.grants.ggintegration

data class GgSynopsisId(
    val opportunityId: Int,
    val revision: Int
)
