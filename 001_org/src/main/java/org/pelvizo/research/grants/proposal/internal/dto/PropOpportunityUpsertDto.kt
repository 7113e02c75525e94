package org.pelvizo.research.grants.proposal.internal.dto

/**
 * An opportunity of a proposal to insert (no id) or update; ggOpportunityId is the Grants.gov
 * opportunity it stands for.
 */
data class PropOpportunityUpsertDto(
    val id: Long?,
    val opportunityNumber: String,
    val opportunityTitle: String,
    val linked: Boolean,
    val ggOpportunityId: Long
)
