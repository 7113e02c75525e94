/*
 * Represents one assistance listing of an opportunity package as a hypermedia resource.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

@Relation(
    collectionRelation = "propOppPkgAssistanceListings",
    itemRelation = "propOppPkgAssistanceListing"
)
data class PropOppPkgAssistanceListingModel(
    val id: Long,
    val alNumber: String,
    val title: String?,
    val propOppPackageId: Long,
    val `package`: Link
) : RepresentationModel<PropOppPkgAssistanceListingModel>()
