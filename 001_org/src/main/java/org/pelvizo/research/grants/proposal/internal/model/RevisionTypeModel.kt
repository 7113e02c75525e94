package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * HAL renders a list of these under "revisionTypes" and a single one under "revisionType".
 */
@Relation(collectionRelation = "revisionTypes", itemRelation = "revisionType")
data class RevisionTypeModel(
    val id: Long,
    val code: String,
    val description: String,
    val active: Boolean
) : RepresentationModel<RevisionTypeModel>()
