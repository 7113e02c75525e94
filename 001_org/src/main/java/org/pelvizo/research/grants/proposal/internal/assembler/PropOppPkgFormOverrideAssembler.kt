/*
 * Turns a form-override entity, paired with the proposal id it is reached through, into a HATEOAS
 * model whose self link, package link and file download links all point at controller endpoints
 * keyed by proposal, opportunity, package and override ids. toModel gets the model body from
 * instantiateModel and then appends the self link. instantiateModel copies the scalar fields and
 * hands the PDF, XML and attachment file models to private helpers. The proposal id lives only in
 * the pair, not on the entity, so it is passed through every helper. Ids and the package reference
 * are unwrapped with !!, so a missing id or an unloaded package throws a NullPointerException.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.PropOppPackageController
import org.pelvizo.research.grants.proposal.internal.controller.PropOppPkgFormOverrideController
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOvrdAttachment
import org.pelvizo.research.grants.proposal.internal.model.FileModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgFormOverrideModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgFormOvrdAttachmentModel
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.Link
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder
import org.springframework.stereotype.Component

@Component
class PropOppPkgFormOverrideAssembler : RepresentationModelAssemblerSupport<Pair<Long, PropOppPkgFormOverride>, PropOppPkgFormOverrideModel> (
    PropOppPkgFormOverrideController::class.java, PropOppPkgFormOverrideModel::class.java
) {
    /**
     * The self link calls getPropOppPkgFormOverrideById with four ids; for example, the pair (7,
     * override 3 in package 5 of opportunity 2) gives the arguments 7, 2, 5, 3.
     */
    override fun toModel(entity: Pair<Long, PropOppPkgFormOverride>): PropOppPkgFormOverrideModel {
        val (proposalId, propOppPkgFormOverride) = entity
        // add returns the same model, so the self link goes into its links list, while the package
        // link stays a separate field of the model.
        return instantiateModel(entity).add(
            WebMvcLinkBuilder.linkTo(
                WebMvcLinkBuilder.methodOn(PropOppPkgFormOverrideController::class.java).getPropOppPkgFormOverrideById(
                    proposalId,
                    propOppPkgFormOverride.`package`!!.propOpportunityId!!,
                    propOppPkgFormOverride.`package`!!.id!!,
                    propOppPkgFormOverride.id!!
                )
            ).withSelfRel()
        )
    }

    /**
     * Builds the model body without any self link; toModel adds that link afterwards.
     * propOppPackageId is read from the entity's own field, not from the loaded package.
     */
    override fun instantiateModel(entity: Pair<Long, PropOppPkgFormOverride>): PropOppPkgFormOverrideModel {
        val (proposalId, propOppPkgFormOverride) = entity
        // The package link uses the proposal id from the pair and the package's opportunity and
        // package ids.
        return PropOppPkgFormOverrideModel(
            propOppPkgFormOverride.id!!,
            propOppPkgFormOverride.name,
            propOppPkgFormOverride.formVersion,
            propOppPkgFormOverride.schemaUrl,
            propOppPkgFormOverride.active,
            pdfFile = toPdfFile(proposalId, propOppPkgFormOverride),
            xmlFile = toXmlFile(proposalId, propOppPkgFormOverride),
            formOvrdAttachments = mapFormOvrdAttachments(proposalId, propOppPkgFormOverride.formOvrdAttachments),
            propOppPackageId = propOppPkgFormOverride.propOppPackageId!!,
            `package` = WebMvcLinkBuilder.linkTo(
                WebMvcLinkBuilder.methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                    proposalId,
                    propOppPkgFormOverride.`package`!!.propOpportunityId!!,
                    propOppPkgFormOverride.`package`!!.id!!
                )
            ).withSelfRel(),
        )
    }

    /**
     * The PDF's download link repeats the override's chain of ids and adds the PDF file's id as a
     * fifth argument. The pdfFile fields are read without null checks.
     */
    private fun toPdfFile(proposalId: Long, propOppPkgFormOverride: PropOppPkgFormOverride): FileModel =
        FileModel(
            id = propOppPkgFormOverride.pdfFile.id!!,
            name = propOppPkgFormOverride.pdfFile.name,
            contentType = propOppPkgFormOverride.pdfFile.contentType,
            size = propOppPkgFormOverride.pdfFile.size,
        ).add(
            WebMvcLinkBuilder.linkTo(
                WebMvcLinkBuilder.methodOn(PropOppPkgFormOverrideController::class.java).getPropOppPkgFormOverridePdfFileById(
                    proposalId,
                    propOppPkgFormOverride.`package`!!.propOpportunityId!!,
                    propOppPkgFormOverride.`package`!!.id!!,
                    propOppPkgFormOverride.id!!,
                    propOppPkgFormOverride.pdfFile.id!!
                )
            ).withRel("download") as Link
        )

    /**
     * Mirrors toPdfFile but targets the XML endpoint and uses the XML file's id, so the two
     * helpers must be kept in step when the link shape changes.
     */
    private fun toXmlFile(proposalId: Long, propOppPkgFormOverride: PropOppPkgFormOverride): FileModel =
        FileModel(
            id = propOppPkgFormOverride.xmlFile.id!!,
            name = propOppPkgFormOverride.xmlFile.name,
            contentType = propOppPkgFormOverride.xmlFile.contentType,
            size = propOppPkgFormOverride.xmlFile.size,
        ).add(
            WebMvcLinkBuilder.linkTo(
                WebMvcLinkBuilder.methodOn(PropOppPkgFormOverrideController::class.java).getPropOppPkgFormOverrideXmlFileById(
                    proposalId,
                    propOppPkgFormOverride.`package`!!.propOpportunityId!!,
                    propOppPkgFormOverride.`package`!!.id!!,
                    propOppPkgFormOverride.id!!,
                    propOppPkgFormOverride.xmlFile.id!!
                )
            ).withRel("download") as Link
        )

    /**
     * The ids in each link come from the attachment's own formOverride back-reference, not from
     * the override being assembled, so that reference and its package must be set. The list order
     * is kept, and an empty list yields an empty CollectionModel.
     */
    private fun mapFormOvrdAttachments(proposalId: Long, formOvrdAttachments: List<PropOppPkgFormOvrdAttachment>) =
        formOvrdAttachments.map {
            // The attachment download link takes six arguments in this order: proposal,
            // opportunity, package, override, attachment and attachment file ids.
            PropOppPkgFormOvrdAttachmentModel(
                id = it.id!!,
                fileKey = it.fileKey,
                fileName = it.fileName,
                attachmentFile = FileModel(
                    id = it.attachmentFile.id!!,
                    name = it.attachmentFile.name,
                    contentType = it.attachmentFile.contentType,
                    size = it.attachmentFile.size,
                ).add(
                    WebMvcLinkBuilder.linkTo(
                        WebMvcLinkBuilder.methodOn(PropOppPkgFormOverrideController::class.java).getPropOppPkgFormOverrideAttachmentFileById(
                            proposalId,
                            it.formOverride!!.`package`!!.propOpportunityId!!,
                            it.formOverride!!.`package`!!.id!!,
                            it.formOverride!!.id!!,
                            it.id!!,
                            it.attachmentFile.id!!
                        )
                    ).withRel("download") as Link
                ),
                propOppPkgFormOverrideId = it.propOppPkgFormOverrideId!!
            )
        }.let { CollectionModel.of(it) }
}
