package org.pelvizo.research.grants.opportunity

/**
 * One CFDA program of an opportunity; number, title and revision may be null.
 */
data class OpportunityCfda(
    override val id: Int,
    override val opportunityId: Int,
    val cfdaNumber: String?,
    val programTitle: String?,
    val revision: Int?
) : OpportunityIdentifiable, Identifiable
