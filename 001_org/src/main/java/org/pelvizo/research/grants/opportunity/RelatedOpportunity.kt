package org.pelvizo.research.grants.opportunity

import java.time.LocalDate

/**
 * An opportunity related to the source opportunity; the dates carry no time of day.
 */
data class RelatedOpportunity(
    val sourceOpportunityId: Int,
    override val opportunityId: Int,
    val opportunityNumber: String,
    val opportunityTitle: String,
    val agencyCode: String,
    val postedDate: LocalDate?,
    val closeDate: LocalDate?,
    val comments: String
) : OpportunityIdentifiable
