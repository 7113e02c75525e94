/*
 * Exposes submission types through read-only REST endpoints that return HATEOAS models. Each
 * repository entity is wrapped by toModel with a self link and a collection link. The list call
 * filters by the active flag only when it is supplied, and the lookup by id returns 404 when no
 * row exists.
 */
package org.pelvizo.research.grants.proposal

import org.pelvizo.research.grants.proposal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.respository.SubmissionTypeRepository
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.EntityModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/submission-types")
class SubmissionTypeController(
    @Autowired private val repository: SubmissionTypeRepository
) : RepresentationModelAssemblerSupport<SubmissionType, EntityModel<SubmissionType>>(
    SubmissionTypeController::class.java,
    EntityModel::class.java,
) {
    override fun toModel(entity: SubmissionType): EntityModel<SubmissionType> {
        return EntityModel.of(
            entity,
            WebMvcLinkBuilder.linkTo(SubmissionTypeController::class.java)
                .slash(entity.id).withSelfRel(),
            WebMvcLinkBuilder.linkTo(SubmissionTypeController::class.java).withRel("submissionTypes")
        )
    }

    @GetMapping
    fun all(@RequestParam(required = false) active: Boolean?): CollectionModel<EntityModel<SubmissionType>> {
        // A present active parameter, true or false, narrows results through findByActive; a
        // missing parameter falls through the elvis operator to findAll.
        val submissionTypes = (
            active?.let {
                repository.findByActive(it)
            } ?: repository.findAll()
            ).map { toModel(it) }

        return CollectionModel.of(
            submissionTypes,
            WebMvcLinkBuilder.linkTo(SubmissionTypeController::class.java).withSelfRel()
        )
    }

    @GetMapping("/{id}")
    fun one(@PathVariable id: Long): ResponseEntity<EntityModel<SubmissionType>> {
        // Maps the repository's Optional to 200 with the model, or to a bodiless 404 when empty.
        return repository.findById(id)
            .map { ResponseEntity.ok(toModel(it)) }
            .orElse(ResponseEntity.notFound().build())
    }
}
