/*
 * Hypermedia view of one file attached to a form override, pairing fileKey and fileName with its
 * FileModel and the id of the owning override.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Relation names for single and list rendering.
 */
@Relation(collectionRelation = "propOppPkgFormOvrdAttachments",
          itemRelation = "propOppPkgFormOvrdAttachment")
data class PropOppPkgFormOvrdAttachmentModel(
    val id: Long,
    val fileKey: String,
    val fileName: String,
    val attachmentFile: FileModel,
    val propOppPkgFormOverrideId: Long
) : RepresentationModel<PropOppPkgFormOvrdAttachmentModel>()
