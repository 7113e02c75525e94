/*
 * Turns a PropOpportunity entity into a PropOpportunityModel for the REST layer, replacing related
 * entities with hypermedia links. toModel asks instantiateModel for the copied fields and the
 * related links, then adds the self link. Every link is built by recording a call on a methodOn
 * proxy of a controller, so the controller methods are not run. Any null id or proposalId on the
 * entity or on its packages throws NullPointerException, so only saved entities can be converted.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.PropOppPackageController
import org.pelvizo.research.grants.proposal.internal.controller.PropOpportunityController
import org.pelvizo.research.grants.proposal.internal.controller.ProposalController
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.pelvizo.research.grants.proposal.internal.model.PropOpportunityModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn
import org.springframework.stereotype.Component

@Component
class PropOpportunityModelAssembler : RepresentationModelAssemblerSupport<PropOpportunity, PropOpportunityModel>(
    PropOpportunityController::class.java,
    PropOpportunityModel::class.java
) {
    /**
     * The self link is built from the controller method with both proposalId and id, rather than
     * through createModelWithId, which would take only one id.
     */
    override fun toModel(entity: PropOpportunity): PropOpportunityModel = instantiateModel(entity).add(
        linkTo(methodOn(PropOpportunityController::class.java).getPropOpportunityById(entity.proposalId!!, entity.id!!)).withSelfRel()
    )

    override fun instantiateModel(entity: PropOpportunity): PropOpportunityModel {
        // If several packages are flagged linked, only the first in collection order is exposed.
        // With none, linkedPackageId and linkedPackage are both null.
        val linkedPackage = entity.packages.firstOrNull { it.linked }

        return PropOpportunityModel(
            id = entity.id!!,
            opportunityNumber = entity.opportunityNumber,
            opportunityTitle = entity.opportunityTitle,
            linked = entity.linked,
            proposalId = entity.proposalId!!,
            proposal = linkTo(methodOn(ProposalController::class.java).getProposalById(entity.proposalId!!)).withSelfRel(),
            linkedPackageId = linkedPackage?.id,
            linkedPackage = linkedPackage?.let {
                linkTo(methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                    proposalId = entity.proposalId!!,
                    propOpportunityId = it.propOpportunityId!!,
                    id = it.id!!
                )).withSelfRel()
            },
            packages = entity.packages.map {
                // Every package gets a link here in collection order, whether it is linked or not.
                // An empty packages collection yields an empty list.
                linkTo(
                    methodOn(PropOppPackageController::class.java)
                        .getPropOppPackageById(
                            proposalId = entity.proposalId!!,
                            propOpportunityId = it.propOpportunityId!!,
                            id = it.id!!
                        )
                ).withSelfRel()
            },
            ggOpportunityId = entity.ggOpportunityId
        )
    }
}
