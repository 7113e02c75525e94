/*
 * Stores the submission type and revision type chosen for one opportunity package as a JPA entity.
 * Hibernate fills insertedAt on insert and refreshes updatedAt on each update. The owning package
 * is a lazily fetched one-to-one reference through the non-null prop_opp_package_id column.
 */
package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.FetchType
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import jakarta.persistence.JoinColumn
import jakarta.persistence.ManyToOne
import jakarta.persistence.OneToOne
import java.time.Instant
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * Both type references are many-to-one, so many option rows can share one SubmissionType or
 * RevisionType row. The package is a var so it can be attached after construction, but its join
 * column is non-null, so it must be set before the row is written.
 */
@Entity
data class PropOppPkgSubmissionOptions(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @ManyToOne
    val submissionType: SubmissionType?,

    @ManyToOne
    val revisionType: RevisionType?,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_package_id", nullable = false)
    var `package`: PropOppPackage? = null
) {
    /**
     * This value is not mapped to a column. It is read through the package reference and is null
     * when no package is attached.
     */
    val propOppPackageId get() = `package`?.id
}
