/*
 * Describes the submission options of one package as a HATEOAS resource, linking back to the
 * package.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Lists and single items share the key propOppPkgSubmissionOptions, so clients see the same name
 * either way.
 */
@Relation(collectionRelation = "propOppPkgSubmissionOptions", itemRelation = "propOppPkgSubmissionOptions")
data class PropOppPkgSubmissionOptionsModel(
    val id: Long,
    val revisionType: RevisionTypeModel?,
    val submissionType: SubmissionTypeModel?,
    val propOppPackageId: Long,
    val `package`: Link
): RepresentationModel<PropOppPkgSubmissionOptionsModel>()
