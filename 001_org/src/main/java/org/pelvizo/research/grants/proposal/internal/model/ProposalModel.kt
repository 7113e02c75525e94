/*
 * Describes a proposal as a HATEOAS resource, listing links to its opportunities and optionally
 * the one linked opportunity.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * The linked opportunity id and link are nullable, so a proposal without a linked opportunity
 * still renders.
 */
@Relation(collectionRelation = "proposals", itemRelation = "proposal")
data class ProposalModel(
    val id: Long,
    val principalInvestigator: String?,
    val sourceSystemId: String,
    val sponsorName: String?,
    val title: String,
    val linkedOpportunityId: Long?,
    val linkedOpportunity: Link?,
    val opportunities: List<Link>
): RepresentationModel<ProposalModel>()
