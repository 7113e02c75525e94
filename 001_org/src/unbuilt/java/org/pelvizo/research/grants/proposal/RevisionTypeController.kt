/*
 * Serves revision types read-only over REST as HATEOAS models. Each entity from the repository
 * passes through toModel, which adds a self link and a link back to the collection, before being
 * returned. The list endpoint can filter on the active flag, and the single-item endpoint answers
 * 404 for an unknown id.
 */
package org.pelvizo.research.grants.proposal

import org.pelvizo.research.grants.proposal.entity.RevisionType
import org.pelvizo.research.grants.proposal.respository.RevisionTypeRepository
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
@RequestMapping("/api/v1/revision-types")
class RevisionTypeController(
    @Autowired private val repository: RevisionTypeRepository
) : RepresentationModelAssemblerSupport<RevisionType, EntityModel<RevisionType>>(
    RevisionTypeController::class.java,
    EntityModel::class.java,
) {
    override fun toModel(entity: RevisionType): EntityModel<RevisionType> {
        return EntityModel.of(
            entity,
            WebMvcLinkBuilder.linkTo(RevisionTypeController::class.java)
                .slash(entity.id).withSelfRel(),
            WebMvcLinkBuilder.linkTo(RevisionTypeController::class.java).withRel("revisionTypes")
        )
    }

    @GetMapping
    fun all(@RequestParam(required = false) active: Boolean?): CollectionModel<EntityModel<RevisionType>> {
        // When active is given, only matching rows come from findByActive; when it is omitted,
        // findAll returns every row, active or not.
        val revisionTypes = (
            active?.let {
                repository.findByActive(it)
            } ?: repository.findAll()
            ).map { toModel(it) }

        // The collection carries its own self link alongside each item's links.
        return CollectionModel.of(
            revisionTypes,
            WebMvcLinkBuilder.linkTo(RevisionTypeController::class.java).withSelfRel()
        )
    }

    @GetMapping("/{id}")
    fun one(@PathVariable id: Long): ResponseEntity<EntityModel<RevisionType>> {
        // A present Optional becomes 200 with the linked model; an absent one becomes 404 with an
        // empty body.
        return repository.findById(id)
            .map { ResponseEntity.ok(toModel(it)) }
            .orElse(ResponseEntity.notFound().build())
    }
}
