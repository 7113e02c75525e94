/*
 * Turns a proposal id paired with a PropOppPackage entity into a Spring HATEOAS model for the
 * package endpoints. toModel builds the base model through instantiateModel and then adds the
 * package self link. instantiateModel copies the scalar fields and maps each child collection.
 * Form overrides and the submission go to the two injected assemblers. The proposal id is threaded
 * through every mapping because each controller link needs it alongside the opportunity and
 * package ids. Many ids and back-references are dereferenced with !!, so the package and its
 * children must be persisted, with their package references loaded, before conversion, or a
 * NullPointerException is thrown.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.PropOppPackageController
import org.pelvizo.research.grants.proposal.internal.controller.PropOpportunityController
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgAssistanceListing
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgForm
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSchema
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmissionOptions
import org.pelvizo.research.grants.proposal.internal.model.FileModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPackageModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgAssistanceListingModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgFormModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSchemaModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSubmissionOptionsModel
import org.pelvizo.research.grants.proposal.internal.model.RevisionTypeModel
import org.pelvizo.research.grants.proposal.internal.model.SubmissionTypeModel
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn
import org.springframework.stereotype.Component

@Component
class PropOppPackageModelAssembler(
    private val propOppPkgFormOverrideAssembler: PropOppPkgFormOverrideAssembler,
    private val propOppPkgSubmissionAssembler: PropOppPkgSubmissionAssembler,
): RepresentationModelAssemblerSupport<Pair<Long, PropOppPackage>, PropOppPackageModel>(
    PropOppPackageController::class.java, PropOppPackageModel::class.java
) {
    /**
     * methodOn records the call to getPropOppPackageById without running the controller and only
     * uses its request mapping to build the URI, so the arguments just fill path variables.
     */
    override fun toModel(entity: Pair<Long, PropOppPackage>): PropOppPackageModel
        = instantiateModel(entity).add(
            linkTo(methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                entity.first, entity.second.propOpportunityId!!, entity.second.id!!
            )).withSelfRel()
        )

    /**
     * Arguments are positional, so their order must match the PropOppPackageModel constructor;
     * adding or reordering a field there means updating this call.
     */
    override fun instantiateModel(entity: Pair<Long, PropOppPackage>): PropOppPackageModel {
        val proposalId = entity.first
        val p = entity.second
        // The opportunity link needs the package to carry a non-null propOpportunityId.
        return PropOppPackageModel(
            p.id!!,
            p.packageId,
            p.competitionId,
            p.competitionTitle,
            p.isNih,
            p.openingDate,
            p.closingDate,
            p.provider,
            p.schemaUrl,
            p.instructionsUrl,
            p.linked,
            p.propOpportunityId!!,

            // Link to the Opportunity
            linkTo(methodOn(PropOpportunityController::class.java).getPropOpportunityById(
                proposalId, p.propOpportunityId!!
            )).withSelfRel(),

            // Mapped Items
            mapAssistanceListings(proposalId, p.assistanceListings),
            mapSchemas(proposalId, p.schemas),
            mapForms(proposalId, p.forms),
            mapFormsOverrides(proposalId, p.formOverrides),
            mapSubmissionOptions(proposalId, p.submissionOptions),
            p.submission?.let { propOppPkgSubmissionAssembler.toModel(proposalId to it) }
        )
    }

    /**
     * Each listing links back to its parent package through it.package rather than through the
     * outer entity, so that reference must be populated; an empty list yields an empty
     * CollectionModel with no collection-level links.
     */
    private fun mapAssistanceListings(proposalId: Long, assistanceListings: List<PropOppPkgAssistanceListing>) =
        CollectionModel.of(
            assistanceListings.map {
                PropOppPkgAssistanceListingModel(
                    it.id!!,
                    it.alNumber,
                    it.title,
                    it.propOppPackageId!!,

                    // Link to the Package
                    linkTo(
                        methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                            proposalId,
                            it.`package`!!.propOpportunityId!!,
                            it.`package`!!.id!!
                        )
                    ).withSelfRel(),
                )
            }
        )

    /**
     * Each schema carries two links: a "download" link on its nested FileModel that addresses the
     * schema file by proposal, opportunity, package, schema and file id, and a self-rel link to
     * the parent package.
     */
    private fun mapSchemas(proposalId: Long, schemas: List<PropOppPkgSchema>) =
        CollectionModel.of(
            schemas.map {
                PropOppPkgSchemaModel(
                    it.id!!,
                    it.namespace,
                    FileModel(
                        it.schemaFile.id!!,
                        it.schemaFile.name,
                        it.schemaFile.contentType,
                        it.schemaFile.size
                    ).add(
                        linkTo(
                            methodOn(PropOppPackageController::class.java)
                                .getPropOppPkgSchemaById(
                                    proposalId,
                                    it.`package`!!.propOpportunityId!!,
                                    it.`package`!!.id!!,
                                    it.id!!,
                                    it.schemaFile.id!!
                                )
                        ).withRel("download")
                    ),
                    it.propOppPackageId!!,

                    // Link to the Package
                    linkTo(
                        methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                            proposalId,
                            it.`package`!!.propOpportunityId!!,
                            it.`package`!!.id!!
                        )
                    ).withSelfRel(),
                )
            }
        )

    /**
     * Each override is paired with the proposal id so the delegate assembler can build its links;
     * toCollectionModel calls that assembler's toModel once per element.
     */
    private fun mapFormsOverrides(proposalId: Long, formOverrides: List<PropOppPkgFormOverride>) =
        propOppPkgFormOverrideAssembler.toCollectionModel(formOverrides.map { proposalId to it })

    private fun mapForms(proposalId: Long, forms: List<PropOppPkgForm>) =
        CollectionModel.of(
            forms.map {
                // The overridden flag is true only when the package holds an active override with
                // the same name and the same formVersion as this form; for example, form "Budget"
                // version "2.0" is flagged by an active override "Budget"/"2.0" but not by
                // "Budget"/"1.0" or by an inactive "Budget"/"2.0".
                PropOppPkgFormModel(
                    it.id!!,
                    it.name,
                    it.formVersion,
                    it.schemaUrl,
                    it.mandatory,
                    it.include,
                    it.`package`!!.formOverrides.any { override -> override.active && override.name == it.name && override.formVersion == it.formVersion },
                    it.`package`!!.id!!,

                    // Link to the Package
                    linkTo(
                        methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                            proposalId,
                            it.`package`!!.propOpportunityId!!,
                            it.`package`!!.id!!
                        )
                    ).withSelfRel(),
                )
            }
        )

    /**
     * Returns null when the package has no submission options; revisionType and submissionType are
     * each optional and map to null independently, so either lookup may be absent in the response.
     */
    private fun mapSubmissionOptions(proposalId: Long, submissionOptions: PropOppPkgSubmissionOptions?) =
        submissionOptions?.let {
            // The self-rel link points to the parent package, resolved through the options' own
            // package reference, which must therefore be loaded.
            PropOppPkgSubmissionOptionsModel(
                it.id!!,
                it.revisionType?.let { rt -> RevisionTypeModel(rt.id!!, rt.code, rt.description, rt.active) },
                it.submissionType?.let { st -> SubmissionTypeModel(st.id!!, st.code, st.description, st.active) },
                it.propOppPackageId!!,

                linkTo(
                    methodOn(PropOppPackageController::class.java).getPropOppPackageById(
                        proposalId,
                        it.`package`!!.propOpportunityId!!,
                        it.`package`!!.id!!
                    )
                ).withSelfRel(),

            )
        }
}
