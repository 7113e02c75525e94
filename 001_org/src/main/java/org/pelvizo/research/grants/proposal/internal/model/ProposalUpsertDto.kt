package org.pelvizo.research.grants.proposal.internal.model

/**
 * A proposal to insert (no id) or update (id of an existing one).
 */
data class ProposalUpsertDto(
    val id: Long?,
    val principalInvestigator: String?,
    val sourceSystemId: String,
    val sponsorName: String?,
    val title: String
)
