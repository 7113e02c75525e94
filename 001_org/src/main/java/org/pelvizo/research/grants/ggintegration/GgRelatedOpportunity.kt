/*
 * Immutable record pairing sourceOpportunityId with opportunityId, with its posted and close dates
 * carried as text annotated with a month-day-year pattern.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

data class GgRelatedOpportunity (
    val sourceOpportunityId: Int,
    val opportunityId: Int,
    val opportunityNum: String,
    val opportunityTitle: String,
    val agencyCode: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy")
    val postedDate: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy")
    val closeDate: String,
    val comments: String
)
