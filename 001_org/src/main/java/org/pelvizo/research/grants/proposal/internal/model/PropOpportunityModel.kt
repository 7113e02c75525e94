/*
 * Describes one opportunity attached to a proposal, giving both raw ids and HATEOAS links to the
 * proposal and to its packages.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * The linked package id and its link are both nullable, so an opportunity with no linked package
 * leaves both empty.
 */
@Relation(collectionRelation = "propOpportunities", itemRelation = "propOpportunity")
data class PropOpportunityModel(
    val id: Long,
    val opportunityNumber: String,
    val opportunityTitle: String,
    val linked: Boolean,
    val proposalId: Long,
    val proposal: Link,
    val linkedPackageId: Long?,
    val linkedPackage: Link?,
    val packages: List<Link>,
    val ggOpportunityId: Long,
): RepresentationModel<PropOpportunityModel>()
