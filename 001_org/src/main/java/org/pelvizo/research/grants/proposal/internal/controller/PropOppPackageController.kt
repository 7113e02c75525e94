package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.assembler.PropOppPackageModelAssembler
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPackageUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.model.PropOppPackageModel
import org.pelvizo.research.grants.proposal.internal.service.PropOppPackageService
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageSchemaFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageSchemaId
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

/**
 * REST controller for managing proposal opportunity packages.
 */
@RestController
@RequestMapping("/api/v1/proposals")
class PropOppPackageController(
    private val assembler: PropOppPackageModelAssembler,
    private val propOppPackageService: PropOppPackageService,
) {
    /**
     * Retrieves all proposal opportunity packages associated with a specific proposal and opportunity ID.
     *
     * @param proposalId The ID of the proposal.
     * @param propOpportunityId The ID of the proposal opportunity.
     * @return A [ResponseEntity] containing a [ProblemModel] with a [CollectionModel] of [PropOppPackageModel] objects,
     *         representing all packages for the given proposal and opportunity.
     */
    @GetMapping("/{proposalId}/opportunities/{propOpportunityId}/packages")
    fun getAllPropOppPackages(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
    ): ResponseEntity<ProblemModel<CollectionModel<PropOppPackageModel>>> {
        // The assembler takes (proposalId, package) pairs, so each package is paired with the
        // path's proposalId. The self link is rebuilt from the same two path values.
        val model =
            assembler
                .toCollectionModel(
                    propOppPackageService
                        .getAllByProposalIdAndPropOpportunityId(
                            ProposalId(proposalId),
                            PropOpportunityId(propOpportunityId),
                        ).map { it: PropOppPackage -> proposalId to it },
                ).add(
                    linkTo(
                        methodOn(PropOppPackageController::class.java)
                            .getAllPropOppPackages(
                                proposalId = proposalId,
                                propOpportunityId = propOpportunityId,
                            ),
                    ).withSelfRel(),
                )

        // Always 200, including when the service returns no packages; an empty list gives an empty
        // collection, not a 404.
        return ResponseEntity.ok(ProblemModel.victory(model))
    }

    /**
     * Retrieves a specific proposal opportunity package by its ID and the associated proposal and opportunity IDs.
     *
     * @param proposalId The ID of the proposal.
     * @param propOpportunityId The ID of the proposal opportunity.
     * @param id The ID of the package.
     * @return A [ResponseEntity] containing a [ProblemModel] with a [PropOppPackageModel] object if found, or an empty [ProblemModel] with a 404 status if not found.
     */
    @GetMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{id}")
    fun getPropOppPackageById(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable id: Long,
    ): ResponseEntity<ProblemModel<PropOppPackageModel>> {
        val propOppPackage =
            propOppPackageService.getPropOppPackageById(
                ProposalId(proposalId),
                PropOpportunityId(propOpportunityId),
                PropOppPackageId(id),
            )
        // A missing package gives 404 with an empty ProblemModel body, so clients still get the
        // ProblemModel envelope on this path.
        return propOppPackage?.let {
            ResponseEntity.ok(ProblemModel.victory(assembler.toModel(proposalId to it)))
        } ?: ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
    }

    /**
     * Downloads the XML data of a package schema file, or returns 404 if it is not found.
     */
    @GetMapping(
        value = ["/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/schemas/{schemaId}/schema-files/{id}/download"],
        produces = [MediaType.APPLICATION_XML_VALUE],
    )
    fun getPropOppPkgSchemaById(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable schemaId: Long,
        @PathVariable id: Long,
    ): ResponseEntity<ByteArray> {
        // Only the first part of the service result is used here. Any second part is dropped, so
        // nothing from it reaches the client.
        val (schema, _) =
            propOppPackageService.getPropOppPkgSchemaById(
                ProposalId(proposalId),
                PropOpportunityId(propOpportunityId),
                PropOppPackageId(packageId),
                PropOppPackageSchemaId(schemaId),
                PropOppPackageSchemaFileId(id),
            )
        // The stored bytes are sent as-is as the body, labelled XML by the mapping's produces
        // value. A null schema gives a bare 404 with no body, unlike the other endpoints, which
        // wrap misses in a ProblemModel.
        return schema?.let {
            ResponseEntity
                .ok(schema.data)
        } ?: ResponseEntity.notFound().build()
    }

    /**
     * Creates or updates a proposal opportunity package.
     *
     * @param proposalId The ID of the proposal.
     * @param propOpportunityId The ID of the proposal opportunity.
     * @param propOppPackageUpsertDto The DTO for updating the package details.
     * @return A [ResponseEntity] containing a [ProblemModel] with the saved [PropOppPackageModel] object.
     */
    @PostMapping("/{proposalId}/opportunities/{propOpportunityId}/packages")
    fun createOrUpdatePropOppPackage(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @RequestBody propOppPackageUpsertDto: PropOppPackageUpsertDto,
    ): ResponseEntity<ProblemModel<PropOppPackageModel>> {
        val savedPropOppPackage =
            propOppPackageService.createOrUpdatePropOppPackage(
                ProposalId(proposalId),
                PropOpportunityId(propOpportunityId),
                propOppPackageUpsertDto,
            )
        // Create and update both answer 200 with the saved package; the response does not say
        // which one happened.
        return ResponseEntity.ok(ProblemModel.victory(assembler.toModel(proposalId to savedPropOppPackage)))
    }

    /**
     * Deletes a proposal opportunity package.
     *
     * @param proposalId The ID of the proposal.
     * @param propOpportunityId The ID of the proposal opportunity.
     * @param id The ID of the package to delete.
     * @return A [ResponseEntity] containing an empty [ProblemModel] if the deletion was successful,
     *         or a [ProblemModel] with one or more Problems if there was a failure
     */
    @DeleteMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{id}")
    fun deletePropOppPackage(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable id: Long,
    ): ResponseEntity<ProblemModel<PropOppPackageModel>> {
        // The service returns the deleted package, or null, together with any problems it raised.
        val (deletedPackage, problems) =
            propOppPackageService.deletePropOppPackage(
                ProposalId(proposalId),
                PropOpportunityId(propOpportunityId),
                PropOppPackageId(id),
            )
        // Each problem keeps its message and level, so warnings can be reported alongside a
        // success.
        val problemModel = problems.map { ProblemBuilder.build(it.message, it.level) }
        return when {
            // Success depends only on whether a package came back, not on whether the problem list
            // is empty. A 200 can therefore still carry problems, and a null package gives 422
            // with the same problems marked as a defeat.
            deletedPackage != null -> ResponseEntity.ok(ProblemModel.emptyVictory(problemModel))
            else -> ResponseEntity.status(HttpStatus.UNPROCESSABLE_ENTITY).body(ProblemModel.defeat(problemModel))
        }
    }
}
