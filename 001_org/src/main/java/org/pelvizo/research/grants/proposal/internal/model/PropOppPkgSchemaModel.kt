/*
 * Hypermedia view of a package schema: its namespace, the schema file, and the owning package as
 * both an id and a Link.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Names this model's item and collection relations.
 */
@Relation(collectionRelation = "propOppPkgSchemas",
          itemRelation = "propOppPkgSchema")
data class PropOppPkgSchemaModel(
    val id: Long,
    val namespace: String,
    val schemaFile: FileModel,
    val propOppPackageId: Long,
    val `package`: Link
) : RepresentationModel<PropOppPkgSchemaModel>()
