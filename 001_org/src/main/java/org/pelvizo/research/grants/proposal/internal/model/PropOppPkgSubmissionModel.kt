/*
 * Describes one submission of a package as a Spring HATEOAS resource, carrying its status,
 * submitter, submission time and a nested model for the submission details.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.time.Instant
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * In HAL output, a list of these is embedded under propOppPkgSubmissions and a single one under
 * propOppPkgSubmission.
 */
@Relation(collectionRelation = "propOppPkgSubmissions", itemRelation = "propOppPkgSubmission")
data class PropOppPkgSubmissionModel(
    val id: Long,
    val isNih: Boolean,
    val submissionStatus: String,
    val submittedBy: String,
    val submissionAt: Instant,
    val propOppPkgSubmGgSubmit: PropOppPkgSubmGgSubmitModel
): RepresentationModel<PropOppPkgSubmGgSubmitModel>()
