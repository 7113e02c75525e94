package org.pelvizo.research.grants.opportunity

/**
 * Implementers belong to the opportunity with this id.
 */
interface OpportunityIdentifiable {
    val opportunityId: Int
}
