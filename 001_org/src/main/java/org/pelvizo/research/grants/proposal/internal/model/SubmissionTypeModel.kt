package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * HAL names a list of these "submissionTypes" and a single one "submissionType".
 */
@Relation(collectionRelation = "submissionTypes", itemRelation = "submissionType")
data class SubmissionTypeModel(
    val id: Long,
    val code: String,
    val description: String,
    val active: Boolean
) : RepresentationModel<SubmissionTypeModel>()
