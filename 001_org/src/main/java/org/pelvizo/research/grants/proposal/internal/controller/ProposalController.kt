/*
 * Serves the proposal collection under /api/v1/proposals: paged listing, lookup by internal id,
 * lookup through an external source system, upsert and delete. Handlers call ProposalService,
 * convert Proposal entities to ProposalModel through the injected assembler, and wrap results in
 * ProblemModel inside a ResponseEntity. Service calls that can fail return a pair of a nullable
 * entity and an error list. The list is mapped to problems with ProblemBuilder, and a null entity
 * picks the error status: 404 for the source-system lookup, 422 for upsert and delete.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.model.ProposalModel
import org.pelvizo.research.grants.proposal.internal.model.ProposalUpsertDto
import org.pelvizo.research.grants.proposal.internal.service.ProposalService
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.resintegration.SourceSystemId
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.springframework.data.domain.Pageable
import org.springframework.data.domain.Sort
import org.springframework.data.web.PageableDefault
import org.springframework.data.web.PagedResourcesAssembler
import org.springframework.data.web.SortDefault
import org.springframework.hateoas.PagedModel
import org.springframework.hateoas.server.RepresentationModelAssembler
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
class ProposalController(
    private val service: ProposalService,
    private val assembler: RepresentationModelAssembler<Proposal, ProposalModel>,
    private val pagedResourcesAssembler: PagedResourcesAssembler<Proposal>,
) {
    /**
     * Without page, size or sort request parameters, the client gets page 0 of 20 proposals
     * ordered by id ascending. Explicit parameters replace these defaults.
     */
    @GetMapping
    fun getAllProposals(@PageableDefault(size = 20) @SortDefault.SortDefaults(
        SortDefault(sort = ["id"], direction = Sort.Direction.ASC)) pageable: Pageable): ResponseEntity<ProblemModel<PagedModel<ProposalModel>>> {
        val proposals = service.getAllProposals(pageable)
        // PagedResourcesAssembler adds page metadata and navigation links, and uses the injected
        // assembler to build the model for each Proposal on the page.
        val proposalsModel = pagedResourcesAssembler.toModel(proposals, assembler) // Convert to PagedModel
        return ResponseEntity.ok(ProblemModel.victory(proposalsModel))
    }

    @GetMapping("/{id}")
    fun getProposalById(@PathVariable id: Long): ResponseEntity<ProblemModel<ProposalModel>> {
        // An unknown id yields 404 with an empty ProblemModel and no problems.
        return service.getProposalById(ProposalId(id))
            ?.let { ResponseEntity.ok(ProblemModel.victory(assembler.toModel(it))) }
            ?: ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
    }

    @GetMapping("/source-system/{sourceSystemId}")
    fun getProposalBySourceSystemId(@PathVariable sourceSystemId: String): ResponseEntity<ProblemModel<ProposalModel>> {
        // The lookup goes through synchronizeProposalWithSourceSystem rather than a plain read, so
        // this GET passes the external id, a raw path string wrapped in SourceSystemId, to the
        // service's synchronization step.
        val (proposal, errors) = service.synchronizeProposalWithSourceSystem(SourceSystemId(sourceSystemId))
        val problems = errors.map { ProblemBuilder.build(it.message, it.level) }
        // Problems are sent only with the 404. A found proposal is returned without them.
        return proposal?.let {
            ResponseEntity.ok(ProblemModel.victory(assembler.toModel(it)))
        } ?: ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.defeat(problems))
    }

    @PostMapping
    fun createOrUpdateProposal(@RequestBody proposal: ProposalUpsertDto): ResponseEntity<ProblemModel<ProposalModel>> {
        val (savedProposal, errors) = service.createOrUpdateProposal(proposal)
        val problems = errors.map { ProblemBuilder.build(it.message, it.level) }
        return savedProposal?.let {
            // On success the problems travel with the model, so errors the service reported
            // alongside a saved entity still reach the client with a 200.
            ResponseEntity.ok(ProblemModel.victory(assembler.toModel(it), problems))
        } ?: ResponseEntity.status(HttpStatus.UNPROCESSABLE_ENTITY).body(ProblemModel.defeat(problems))
    }

    @DeleteMapping("/{id}")
    fun deleteProposal(@PathVariable id: Long): ResponseEntity<ProblemModel<ProposalModel>> {
        // Same pair contract as upsert. A non-null entity means the delete completed and is
        // answered with 200, the problems and no model. A null entity is answered with 422.
        val (deletedProposal, errors) = service.deleteProposal(ProposalId(id))
        val problems = errors.map { ProblemBuilder.build(it.message, it.level) }
        return deletedProposal?.let {
            ResponseEntity.ok(ProblemModel.emptyVictory(problems))
        } ?: ResponseEntity.status(HttpStatus.UNPROCESSABLE_ENTITY).body(ProblemModel.defeat(problems))
    }
}
