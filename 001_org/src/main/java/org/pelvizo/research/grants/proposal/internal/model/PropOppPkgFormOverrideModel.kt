/*
 * Hypermedia view of a form override that bundles its PDF and XML files, an embedded collection of
 * attachment models, and its owning package given both as an id and as a Link.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.net.URL

import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Relation names for a single override and for lists of them.
 */
@Relation(collectionRelation = "propOppPkgFormOverrides",
          itemRelation = "propOppPkgFormOverride")
data class PropOppPkgFormOverrideModel(
    val id: Long,
    val name: String,
    val formVersion: String,
    val schemaUrl: URL,
    val active: Boolean,
    val pdfFile: FileModel,
    val xmlFile: FileModel,
    val formOvrdAttachments: CollectionModel<PropOppPkgFormOvrdAttachmentModel>,
    val propOppPackageId: Long,
    val `package`: Link
) : RepresentationModel<PropOppPkgFormOverrideModel>()
