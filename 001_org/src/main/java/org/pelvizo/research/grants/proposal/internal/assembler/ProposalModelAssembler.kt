/*
 * Turns a Proposal entity into a ProposalModel, exposing its opportunities as links to
 * PropOpportunityController rather than as nested objects. toModel passes the id to
 * createModelWithId, which calls instantiateModel and then adds a self link derived from
 * ProposalController and that id.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.PropOpportunityController
import org.pelvizo.research.grants.proposal.internal.controller.ProposalController
import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.model.ProposalModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn
import org.springframework.stereotype.Component

@Component
class ProposalModelAssembler : RepresentationModelAssemblerSupport<Proposal, ProposalModel>(
    ProposalController::class.java,
    ProposalModel::class.java
) {
    /**
     * Throws NullPointerException for a Proposal without an id, so only saved entities can be
     * converted.
     */
    override fun toModel(entity: Proposal): ProposalModel = createModelWithId(entity.id!!, entity)

    override fun instantiateModel(entity: Proposal): ProposalModel {
        // Only the first opportunity flagged linked counts. With none, linkedOpportunityId and
        // linkedOpportunity stay null.
        val linkedOpportunity = entity.opportunities.firstOrNull { it.linked }

        return ProposalModel(
            id = entity.id!!,
            sourceSystemId = entity.sourceSystemId,
            principalInvestigator = entity.principalInvestigator,
            sponsorName = entity.sponsorName,
            title = entity.title,
            linkedOpportunityId = linkedOpportunity?.id,
            linkedOpportunity = linkedOpportunity?.let {
                // The path ids come from the opportunity itself, its proposalId and id, not from
                // the parent Proposal's id.
                linkTo(
                    methodOn(PropOpportunityController::class.java).getPropOpportunityById(
                        proposalId = it.proposalId!!,
                        id = it.id!!
                    )
                ).withSelfRel()
            },
            opportunities = entity.opportunities.map {
                // Maps every opportunity in collection order, so the linked one also appears here.
                // An empty collection gives an empty list.
                linkTo(
                    methodOn(PropOpportunityController::class.java).getPropOpportunityById(
                        proposalId = it.proposalId!!,
                        id = it.id!!
                    )
                ).withSelfRel()
            },
        )
    }
}
