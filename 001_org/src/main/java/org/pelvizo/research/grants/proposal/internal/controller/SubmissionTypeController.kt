/*
 * Exposes read-only GET endpoints for submission types and returns every payload inside a
 * ProblemModel wrapping HATEOAS models. Listing fetches either all submission types or only those
 * with the requested active status. The entities are turned into a collection model by the
 * injected assembler, and a self link is attached. Fetching one converts the path id into a
 * SubmissionTypeId before the service lookup, and maps a null result to a 404 response.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.internal.model.SubmissionTypeModel
import org.pelvizo.research.grants.proposal.internal.service.SubmissionTypeService
import org.pelvizo.research.grants.proposal.internal.util.SubmissionTypeId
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
@RequestMapping("/api/v1/submission-types")
class SubmissionTypeController(
    private val service: SubmissionTypeService,
    private val assembler: RepresentationModelAssembler<SubmissionType, SubmissionTypeModel>,
) {
    /**
     * The active parameter is optional. Null means no filtering, while an explicit true or false
     * restricts the list to that status.
     */
    @GetMapping
    fun all(
        @RequestParam(required = false) active: Boolean?,
    ): ResponseEntity<ProblemModel<CollectionModel<SubmissionTypeModel>>> {
        val submissionTypes =
            if (active != null) {
                service.getAllByActiveStatus(active)
            } else {
                service.getAll()
            }
        // methodOn records the call all(active) so linkTo can derive this endpoint's URL, keeping
        // the caller's filter in the self link.
        val model =
            assembler.toCollectionModel(submissionTypes)
                .add(
                    WebMvcLinkBuilder
                        .linkTo(
                            WebMvcLinkBuilder
                                .methodOn(SubmissionTypeController::class.java)
                                .all(active),
                        ).withSelfRel(),
                )
        return ResponseEntity.ok(ProblemModel.victory(model))
    }

    @GetMapping("/{id}")
    fun one(
        @PathVariable id: Long,
    ): ResponseEntity<ProblemModel<SubmissionTypeModel>> {
        // The service returns null for an unknown id, so the branch below decides between 200 and
        // 404.
        val submissionType = service.getSubmissionTypeById(SubmissionTypeId(id))
        return if (submissionType != null) {
            val model = assembler.toModel(submissionType)
            ResponseEntity.ok(ProblemModel.victory(model))
        } else {
            // Unknown ids produce HTTP 404 carrying ProblemModel.empty() rather than an exception.
            ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
        }
    }
}
