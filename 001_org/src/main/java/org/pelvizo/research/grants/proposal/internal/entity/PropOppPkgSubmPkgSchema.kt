/*
 * Maps one schema record of a submission package: a namespace, a schema file that is saved and
 * deleted along with it through the cascading one-to-one link, and a lazily loaded many-to-one
 * link back to the package. Hibernate fills in the two timestamps on insert and on update. The
 * hash and text forms leave the parent package out.
 */
package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.CascadeType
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
import java.util.Objects

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

@Entity
data class PropOppPkgSubmPkgSchema(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val namespace: String,

    @OneToOne(fetch = FetchType.LAZY, cascade = [CascadeType.ALL])
    @JoinColumn(name = "schema_file_id", nullable = false, unique = true)
    val schemaFile: File,

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_pkg_subm_package_id", nullable = false)
    var propOppPkgSubmPackage: PropOppPkgSubmPackage? = null,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null
) {
    /**
     * Hashes only the record's own columns and its schema file, so the lazy parent package link is
     * never read here.
     */
    override fun hashCode(): Int = Objects.hash(id, namespace, schemaFile, insertedAt, updatedAt)

    override fun toString(): String =
        "PropOppPkgSubmPkgSchema(id=$id, namespace=$namespace, schemaFile=$schemaFile, " +
            "insertedAt=$insertedAt, updatedAt=$updatedAt)"
}
