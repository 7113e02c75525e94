/*
 * Maps a submission kind to a table row with required code, description and active columns, and
 * its base class lets it hold hypermedia links.
 */
package org.pelvizo.research.grants.proposal.entity

import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import org.springframework.hateoas.RepresentationModel

/**
 * The id defaults to 0 and is filled by the database identity column when the row is inserted.
 */
@Entity
data class SubmissionType(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long = 0,

    @Column(nullable = false)
    val code: String,

    @Column(nullable = false)
    val description: String,

    @Column(nullable = false)
    val active: Boolean = true
) : RepresentationModel<SubmissionType>()
