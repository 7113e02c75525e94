/*
 * Serves REST endpoints under /api/v1/proposals to list, fetch, create and delete the form
 * overrides of a proposal opportunity package, and to download their PDF, XML and attachment file
 * bytes. Each handler wraps its raw Long path variables in typed id classes, calls the service
 * once and maps the result to an HTTP response. A null result becomes 404, and a failed create or
 * delete becomes 422 with error entries. Model results are first paired with the proposal id for
 * the assembler, then wrapped in ProblemModel. The handlers share no state beyond the injected
 * service and assembler.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.assembler.PropOppPkgFormOverrideAssembler
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgFormOverrideInsertDto
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgFormOverrideModel
import org.pelvizo.research.grants.proposal.internal.service.PropOppPkgFormOverrideService
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverrideId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverridePdfFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverrideXmlFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOvrdAttachmentFileFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOvrdAttachmentFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.pelvizo.research.grants.sys.util.Level
import org.springframework.hateoas.CollectionModel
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
class PropOppPkgFormOverrideController(
    private val service: PropOppPkgFormOverrideService,
    private val assembler: PropOppPkgFormOverrideAssembler
) {

    /**
     * Returns 200 even when the package has no overrides, giving an empty collection that still
     * carries the self link.
     */
    @GetMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/form-overrides")
    fun getAllPropOppPkgFormOverrides(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long
    ) : ResponseEntity<ProblemModel<CollectionModel<PropOppPkgFormOverrideModel>>> {
        // Pairs every override with the raw proposalId path value, because the assembler takes a
        // pair and does not read the proposal id from the override itself.
        val formOverrides = service.getAllPropOppPkgFormOverridesForPackage(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId)
        ).map { proposalId to it }
        // methodOn records the call on a proxy to derive the URL from the same path variables, so
        // the method body does not run again.
        return ResponseEntity.ok(
            ProblemModel.victory(
                assembler.toCollectionModel(formOverrides)
                    .add(
                        WebMvcLinkBuilder.linkTo(
                            WebMvcLinkBuilder
                                .methodOn(PropOppPkgFormOverrideController::class.java)
                                .getAllPropOppPkgFormOverrides(proposalId, propOpportunityId, packageId)
                        ).withSelfRel()
                    )
            )
        )
    }

    /**
     * Uses the same four-level path as the list, with the override id added last; the service
     * receives all four ids.
     */
    @GetMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/form-overrides/{id}")
    fun getPropOppPkgFormOverrideById(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable id: Long
    ) : ResponseEntity<ProblemModel<PropOppPkgFormOverrideModel>> {
        return service.getPropOppPkgFormOverrideById(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId),
            PropOppPkgFormOverrideId(id)
        )?.let {
            // If the service returns null, the response is 404 with ProblemModel.empty() as its
            // body rather than an empty body.
            ResponseEntity.ok(ProblemModel.victory(assembler.toModel(proposalId to it)))
        } ?: ResponseEntity.status(HttpStatus.NOT_FOUND).body(ProblemModel.empty())
    }

    /**
     * Because of produces, Spring picks this handler only for requests that accept
     * application/pdf, and the bytes go out with that content type.
     */
    @GetMapping(
        value = [
            "/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/" +
                "form-overrides/{formOverrideId}/pdf-files/{id}/download"
        ],
        produces = ["application/pdf"]
    )
    fun getPropOppPkgFormOverridePdfFileById(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable formOverrideId: Long,
        @PathVariable id: Long
    ): ResponseEntity<ByteArray> {
        return service.getPropOppPkgFormOverridePdfFileById(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId),
            PropOppPkgFormOverrideId(formOverrideId),
            PropOppPkgFormOverridePdfFileId(id)
        )?.let {
            // The body is the file's raw data array; no headers beyond the content type are added
            // here.
            ResponseEntity.ok(it.data)
        } ?: ResponseEntity.notFound().build()
    }

    /**
     * Mirrors the PDF download, but matches on application/xml and passes an XML file id to the
     * service.
     */
    @GetMapping(
        value = [
            "/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/" +
                    "form-overrides/{formOverrideId}/xml-files/{id}/download"
        ],
        produces = ["application/xml"]
    )
    fun getPropOppPkgFormOverrideXmlFileById(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable formOverrideId: Long,
        @PathVariable id: Long
    ): ResponseEntity<ByteArray> {
        return service.getPropOppPkgFormOverrideXmlFileById(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId),
            PropOppPkgFormOverrideId(formOverrideId),
            PropOppPkgFormOverrideXmlFileId(id)
        )?.let {
            // An unknown file, or one outside the given override or package as the service
            // decides, yields a bodiless 404.
            ResponseEntity.ok(it.data)
        } ?: ResponseEntity.notFound().build()
    }

    /**
     * Needs two ids below the override: attachmentFileId and then id, and both are passed to the
     * service.
     */
    @GetMapping(
        value = [
            "/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/" +
                    "form-overrides/{formOverrideId}/attachment-files/{attachmentFileId}/files/{id}/download"
        ],
        produces = ["application/octet-stream"]
    )
    /**
     * Sends the bytes as application/octet-stream, whatever the real type of the stored file.
     */
    fun getPropOppPkgFormOverrideAttachmentFileById(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable formOverrideId: Long,
        @PathVariable attachmentFileId: Long,
        @PathVariable id: Long
    ): ResponseEntity<ByteArray> {
        return service.getPropOppPkgFormOverrideAttachmentFileById(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId),
            PropOppPkgFormOverrideId(formOverrideId),
            PropOppPkgFormOvrdAttachmentFileId(attachmentFileId),
            PropOppPkgFormOvrdAttachmentFileFileId(id)
        )?.let {
            ResponseEntity.ok(it.data)
        } ?: ResponseEntity.notFound().build()
    }

    @PostMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/form-overrides")
    fun createPropOppPkgFormOverride(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @RequestBody propOppPkgFormOverrideInsertDto: PropOppPkgFormOverrideInsertDto
    ) : ResponseEntity<ProblemModel<PropOppPkgFormOverrideModel>> {
        // The service returns a pair, and destructuring splits it into the created override, or
        // null, and its error list.
        val (formOverride, errors) = service.createPropOppPkgFormOverride(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId),
            propOppPkgFormOverrideInsertDto
        )
        // Success depends only on a non-null override; any errors that come back with a created
        // override are dropped.
        return if(formOverride != null) {
            ResponseEntity.ok(
                ProblemModel.victory(assembler.toModel(proposalId to formOverride))
            )
        } else {
            // Every error is reported at Level.SEVERE, whatever level it carries, unlike the
            // delete handler, which keeps each error's own level.
            ResponseEntity.unprocessableEntity().body(
                ProblemModel.defeat(errors.map { ProblemBuilder.build(it.message, Level.SEVERE) })
            )
        }
    }

    @DeleteMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/form-overrides/{id}")
    fun deletePropOppPkgFormOverride(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable id: Long
    ): ResponseEntity<ProblemModel<PropOppPkgFormOverrideModel>> {
        // Uses the same pair shape as create, holding the deleted override or null together with
        // the messages.
        val (deletedOverride, errors) = service.deletePropOppPkgFormOverride(
            ProposalId(proposalId),
            PropOpportunityId(propOpportunityId),
            PropOppPackageId(packageId),
            PropOppPkgFormOverrideId(id)
        )
        // A non-null deleted override means success, and an empty errors list then gives an
        // emptyVictory with no entries.
        return deletedOverride ?.let {
            // On success the body carries no model, only the service's messages at their own
            // levels, for example warnings raised during the delete.
            ResponseEntity.ok(ProblemModel.emptyVictory(errors.map { ProblemBuilder.build(it.message, it.level) }))
        }?: ResponseEntity.status(HttpStatus.UNPROCESSABLE_ENTITY).body(
            ProblemModel.defeat(errors.map { ProblemBuilder.build(it.message, it.level) })
        )
    }
}
