/*
 * Wraps an error message as a hypermedia resource that can carry links.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Named "error" alone and "errors" in collections.
 */
@Relation(itemRelation = "error", collectionRelation = "errors")
data class ErrorModel(val message: String) : RepresentationModel<ErrorModel>()
