/*
 * Maps a proposal taken from a source system, identified by the required sourceSystemId and title.
 * The investigator and sponsor names are optional, and they stay mutable along with the title.
 * Opportunities hang off proposal_id through a one-to-many with cascade ALL. Saving or deleting a
 * proposal therefore carries through to its opportunities and, through their own cascade, to their
 * packages.
 */
package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.CascadeType
import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import jakarta.persistence.JoinColumn
import jakarta.persistence.OneToMany
import java.time.Instant
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * With orphanRemoval, any opportunity missing from the list that Hibernate flushes is deleted. The
 * list is a read-only val, so a different set of opportunities means building a new Proposal, for
 * example through copy.
 */
@Entity
data class Proposal(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,
    var principalInvestigator: String? = null,
    @Column(nullable = false)
    val sourceSystemId: String,
    var sponsorName: String? = null,
    @Column(nullable = false)
    var title: String,
    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,
    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @OneToMany(cascade = [CascadeType.ALL], orphanRemoval = true)
    @JoinColumn(name = "proposal_id")
    val opportunities: List<PropOpportunity> = emptyList()
)
