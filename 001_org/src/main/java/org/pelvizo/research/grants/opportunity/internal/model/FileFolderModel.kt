/*
 * Holds an id, name and content type as a Spring HATEOAS representation that can carry links.
 */
package org.pelvizo.research.grants.opportunity.internal.model

import org.springframework.hateoas.RepresentationModel

/**
 * Generated equals and hashCode use only the three constructor properties, so attached links are
 * ignored.
 */
data class FileFolderModel(
    val id: Int,
    val name: String,
    val contentType: String
) : RepresentationModel<FileFolderModel>()
