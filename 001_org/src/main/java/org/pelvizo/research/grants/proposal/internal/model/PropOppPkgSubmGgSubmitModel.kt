/*
 * Wraps one submission with its tracking number, received time and nested detail models, each of
 * which may be null; unlike the details model, every field except errors must be passed
 * explicitly.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.time.Instant
import org.pelvizo.research.grants.sys.hateoas.ProblemContainer
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem
import org.springframework.hateoas.server.core.Relation

/**
 * Embedded collections use the plural key propOppPkgSubmGgSubmits, and single items use the
 * singular one.
 */
@Relation(
    itemRelation = "propOppPkgSubmGgSubmit",
    collectionRelation = "propOppPkgSubmGgSubmits"
)
data class PropOppPkgSubmGgSubmitModel(
    val id: Long,
    val grantsGovTrackingNumber: String?,
    val receivedDateTime: Instant?,
    val propOppPkgSubmGgSubmitDetails: PropOppPkgSubmGgSubmitDetailsModel?,
    val propOppPkgSubmNihSubmitDetails: PropOppPkgSubmNihSubmitDetailsModel?,
    override val errors: MutableList<Problem> = mutableListOf(),
) : RepresentationModel<PropOppPkgSubmGgSubmitModel>(), ProblemContainer
