/*
 * Serves read-only HTTP GET endpoints for revision types and wraps each result in a ProblemModel
 * that holds a HATEOAS model. The list endpoint asks the service for every entry, or only those
 * matching an optional active flag. It then converts them through the injected assembler and adds
 * a self link. The single-item endpoint wraps the raw path id in RevisionTypeId and looks it up.
 * It answers 404 when the service finds nothing.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.pelvizo.research.grants.proposal.internal.model.RevisionTypeModel
import org.pelvizo.research.grants.proposal.internal.service.RevisionTypeService
import org.pelvizo.research.grants.proposal.internal.util.RevisionTypeId
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.server.RepresentationModelAssembler
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/revision-types")
class RevisionTypeController(
    private val service: RevisionTypeService,
    private val assembler: RepresentationModelAssembler<RevisionType, RevisionTypeModel>,
) {
    /**
     * Leaving out the active query parameter binds null, which selects the unfiltered list.
     * Passing true or false filters by active status.
     */
    @GetMapping
    fun all(
        @RequestParam(required = false) active: Boolean?,
    ): ResponseEntity<ProblemModel<CollectionModel<RevisionTypeModel>>> {
        val revisionTypes =
            if (active != null) {
                service.getAllByActiveStatus(active)
            } else {
                service.getAll()
            }
        // The self link is built by replaying all(active) on a methodOn proxy, so the link carries
        // the same filter value the request used.
        val model =
            assembler.toCollectionModel(revisionTypes)
                .add(
                    WebMvcLinkBuilder
                        .linkTo(
                            WebMvcLinkBuilder
                                .methodOn(RevisionTypeController::class.java)
                                .all(active),
                        ).withSelfRel(),
                )
        return ResponseEntity.ok(ProblemModel.victory(model))
    }

    @GetMapping("/{id}")
    fun one(
        @PathVariable id: Long,
    ): ResponseEntity<ProblemModel<RevisionTypeModel>> {
        // The lookup result is nullable, and null is treated as a missing record rather than an
        // error.
        val revisionType = service.getRevisionTypeById(RevisionTypeId(id))
        return if (revisionType != null) {
            val model = assembler.toModel(revisionType)
            ResponseEntity.ok(ProblemModel.victory(model))
        } else {
            // A missing id yields a 404 status with ProblemModel.empty() as the body, instead of a
            // thrown exception.
            ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
        }
    }
}
