/*
 * Exposes the opportunities nested under a proposal as REST endpoints below
 * /api/v1/proposals/{proposalId}/opportunities. Each handler wraps the raw Long path values in
 * ProposalId and PropOpportunityId, then calls PropOpportunityService. It converts the returned
 * PropOpportunity entities to PropOpportunityModel through the injected assembler and puts the
 * outcome in a ProblemModel inside a ResponseEntity. A null service result picks the error status:
 * 404 for the single lookup and the package-aware create, and 422 for delete, where the service's
 * error list becomes the response problems.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.dto.PropOpportunityUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.pelvizo.research.grants.proposal.internal.model.PropOpportunityModel
import org.pelvizo.research.grants.proposal.internal.service.PropOpportunityService
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.server.RepresentationModelAssembler
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/proposals")
@Suppress("unused")
class PropOpportunityController(
    private val propOpportunityService: PropOpportunityService,
    private val assembler: RepresentationModelAssembler<PropOpportunity, PropOpportunityModel>
) {
    @GetMapping("/{proposalId}/opportunities")
    fun getAllOpportunitiesForProposal(@PathVariable proposalId: Long): ResponseEntity<ProblemModel<CollectionModel<PropOpportunityModel>>> {
        val propOpportunities = propOpportunityService.getAllOpportunitiesForProposal(ProposalId(proposalId))
        // The collection gets one extra self link, built by recording a call to this same handler
        // through methodOn. The URL therefore follows the class and method mappings, so for
        // proposalId 7 it points at /api/v1/proposals/7/opportunities.
        val model = assembler.toCollectionModel(propOpportunities).add(
            WebMvcLinkBuilder.linkTo(WebMvcLinkBuilder.methodOn(PropOpportunityController::class.java).getAllOpportunitiesForProposal(proposalId)).withSelfRel()
        )
        // There is no not-found branch, so a proposal with no opportunities is still answered with
        // 200.
        return ResponseEntity.ok(ProblemModel.victory(model))
    }

    @GetMapping("/{proposalId}/opportunities/{id}")
    fun getPropOpportunityById(
        @PathVariable proposalId: Long,
        @PathVariable id: Long
    ): ResponseEntity<ProblemModel<PropOpportunityModel>> {
        // Both ids go to the service together. Any null result becomes 404 with
        // ProblemModel.empty() and no problem details.
        return propOpportunityService.getPropOpportunityById(ProposalId(proposalId), PropOpportunityId(id))
            ?.let { ResponseEntity.ok(ProblemModel.victory(assembler.toModel(it))) }
            ?: ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
    }

    /**
     * Spring prefers the more specific mapping below when a with-packages parameter is present, so
     * this handler serves the plain POST. Its result goes straight to the assembler with no null
     * branch, so a returning service call always yields 200.
     */
    @PostMapping("/{proposalId}/opportunities")
    fun createOrUpdatePropOpportunity(
        @PathVariable proposalId: Long,
        @RequestBody propOpportunity: PropOpportunityUpsertDto
    ): ResponseEntity<ProblemModel<PropOpportunityModel>> {
        val savedPropOpportunity =
            propOpportunityService.createPropOpportunity(ProposalId(proposalId), propOpportunity)
        return ResponseEntity.ok(ProblemModel.victory(assembler.toModel(savedPropOpportunity)))
    }

    /**
     * Selected when the request carries a with-packages query parameter, whatever its value. As a
     * suspend function it runs under Spring MVC's coroutine support, so the service call may
     * suspend.
     */
    @PostMapping("/{proposalId}/opportunities", params = ["with-packages"])
    suspend fun createOrUpdatePropOpportunityWithPackages(
        @PathVariable proposalId: Long,
        @RequestBody propOpportunity: PropOpportunityUpsertDto
    ): ResponseEntity<ProblemModel<PropOpportunityModel>> {
        val savedPropOpportunity =
            propOpportunityService.createPropOpportunityWithPackages(ProposalId(proposalId), propOpportunity)
        // Unlike the plain POST, a null from the service is handled here and reported as 404 with
        // an empty ProblemModel.
        return savedPropOpportunity?.let { ResponseEntity.ok(ProblemModel.victory(assembler.toModel(it))) }
            ?: ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
    }

    @DeleteMapping("/{proposalId}/opportunities/{id}")
    fun deletePropOpportunity(
        @PathVariable proposalId: Long,
        @PathVariable id: Long
    ): ResponseEntity<ProblemModel<PropOpportunityModel>> {
        // The service returns a destructurable pair: the deleted entity or null, and a list of
        // errors that each carry a message and a level.
        val (deletedOpportunity, errors) = propOpportunityService.deletePropOpportunity(
                ProposalId(proposalId),
                PropOpportunityId(id)
        )
        // Errors are converted on both branches, so problems can accompany a successful delete.
        val problems = errors.map { ProblemBuilder.build(it.message, it.level) }
        // A successful delete returns no entity model, only the problems. A null entity means
        // nothing was deleted and is answered with 422 carrying those problems.
        return deletedOpportunity?.let { ResponseEntity.ok(ProblemModel.emptyVictory(problems)) }
                ?: ResponseEntity.status(HttpStatus.UNPROCESSABLE_ENTITY).body(ProblemModel.defeat(problems))
    }
}
