/*
 * Maps one grant opportunity attached to a proposal, with a required opportunity number, title,
 * linked flag and ggOpportunityId. The proposal is held only as the raw proposal_id column, which
 * Proposal's opportunities join column also writes. Packages are owned through a one-to-many on
 * prop_opportunity_id. Cascade ALL saves and deletes them with the opportunity, and orphanRemoval
 * deletes any package dropped from the list.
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
 * proposalId defaults to null although its column is non-null. A value must therefore come from
 * the constructor or from the parent Proposal's join column before the row is inserted. The id and
 * both timestamps come from the database and Hibernate, not from callers.
 */
@Entity
data class PropOpportunity(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,
    @Column(nullable = false)
    val opportunityNumber: String,
    @Column(nullable = false)
    val opportunityTitle: String,
    @Column(nullable = false)
    val linked: Boolean,
    @Column(name = "proposal_id", nullable = false, insertable = true, updatable = true)
    val proposalId: Long? = null,
    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,
    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,
    @OneToMany(cascade = [CascadeType.ALL], orphanRemoval = true)
    @JoinColumn(name = "prop_opportunity_id")
    val packages: List<PropOppPackage> = emptyList(),

    @Column(nullable = false)
    val ggOpportunityId: Long
)
