package org.pelvizo.research.grants.opportunity

/**
 * The revision of an opportunity a record belongs to.
 */
data class OpportunityHistory(
    override val opportunityId: Int,
    val revision: Int
) : OpportunityIdentifiable
