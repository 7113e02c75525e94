/*
 * Persists a revision kind as a code, a description and an active flag, and its base class lets it
 * carry hypermedia links.
 */
package org.pelvizo.research.grants.proposal.entity

import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import org.springframework.hateoas.RepresentationModel

/**
 * The id stays 0 until the database identity column assigns it on insert, and new rows start
 * active.
 */
@Entity
data class RevisionType(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long = 0,

    @Column(nullable = false)
    val code: String,

    @Column(nullable = false)
    val description: String,

    @Column(nullable = false)
    val active: Boolean = true
) : RepresentationModel<RevisionType>()
