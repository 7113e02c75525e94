/*
 * Identifies a synopsis by opportunity id and a revision that may be null.
 */
package org.pelvizo.research.grants.opportunity

data class SynopsisId(
    override val opportunityId: Int,
    val revision: Int?
) : OpportunityIdentifiable
