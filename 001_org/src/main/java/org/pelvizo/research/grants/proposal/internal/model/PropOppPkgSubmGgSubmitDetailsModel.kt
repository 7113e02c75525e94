/*
 * Holds a submission's status, agency and attachment details as a hypermedia model; id is required
 * and every other field defaults to null, while errors collects problems separately for each
 * instance.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.time.Instant
import org.pelvizo.research.grants.sys.hateoas.ProblemContainer
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem
import org.springframework.hateoas.server.core.Relation

@Relation(
    itemRelation = "propOppPkgSubmGgSubmitDetails",
    collectionRelation = "propOppPkgSubmGgSubmitDetails"
)
/**
 * The generated equals and hashCode use only constructor properties, so links added through
 * RepresentationModel are ignored in comparisons.
 */
data class PropOppPkgSubmGgSubmitDetailsModel(
    val id: Long,
    val statusDetails: String? = null,
    val agencyNotes: String? = null,
    val agencyTrackingNumber: String? = null,
    val grantsGovApplicationStatus: String? = null,
    val receivedDateTime: Instant? = null,
    val statusDateTime: Instant? = null,
    val submissionTitle: String? = null,
    val ggApplicationZip: FileModel? = null,
    override val errors: MutableList<Problem> = mutableListOf()
) : RepresentationModel<PropOppPkgSubmGgSubmitDetailsModel>(), ProblemContainer
