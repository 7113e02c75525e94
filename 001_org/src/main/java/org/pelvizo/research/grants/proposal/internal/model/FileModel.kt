/*
 * Describes a file's id, name, content type and size as a hypermedia resource that can carry
 * links.
 */
package org.pelvizo.research.grants.proposal.internal.model

import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * A single file is embedded under the relation "file", a collection under "files".
 */
@Relation(itemRelation = "file", collectionRelation = "files")
data class FileModel(
    val id: Long,
    val name: String,
    val contentType: String,
    val size: Long
) : RepresentationModel<FileModel>()
