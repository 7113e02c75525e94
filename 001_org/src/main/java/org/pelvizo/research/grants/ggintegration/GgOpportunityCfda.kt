package org.pelvizo.research.grants.ggintegration

/**
 * Only id and opportunityId are required; number, title and revision may be null.
 */
data class GgOpportunityCfda(
    val id: Int,
    val opportunityId: Int,
    val cfdaNumber: String?,
    val programTitle: String?,
    val revision: Int?
)
