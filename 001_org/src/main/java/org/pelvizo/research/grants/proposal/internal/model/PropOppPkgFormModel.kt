/*
 * Hypermedia view of one package form: name, version, schema URL, three boolean flags, and its
 * owning package given both as an id and as a Link.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.net.URL

import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Sets the relation names used when this model is rendered alone or in a collection.
 */
@Relation(collectionRelation = "propOppPkgForms",
          itemRelation = "propOppPkgForm")
data class PropOppPkgFormModel(
    val id: Long,
    val name: String,
    val formVersion: String,
    val schemaUrl: URL,
    val mandatory: Boolean,
    val include: Boolean,
    val overridden: Boolean,
    val propOppPackageId: Long,
    val `package`: Link
) : RepresentationModel<PropOppPkgFormModel>()
