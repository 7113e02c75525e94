/*
 * JPA entity for one attachment inside a submission package. It holds a content id, its own file
 * record saved with it, and a lazy link back to the package, which the package's add and remove
 * methods set and clear. hashCode and toString are written by hand so that neither touches that
 * link.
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
data class PropOppPkgSubmPkgAttachment(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val fileContentId: String,

    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY )
    @JoinColumn(name = "attachment_file_id", unique = true, nullable = false)
    val attachmentFile: File,

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_pkg_subm_package_id", nullable = false)
    var propOppPkgSubmPackage: PropOppPkgSubmPackage? = null,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,
) {
    /**
     * The package's data-class hashCode includes its attachment list, so hashing the
     * back-reference here would loop without end. Because id and the timestamps start null and are
     * set on save, this value changes once the row is persisted.
     */
    override fun hashCode(): Int = Objects.hash(id, fileContentId, attachmentFile, insertedAt, updatedAt)

    /**
     * The package is left out for the same reason, because printing it would print its attachments
     * and return here in a loop.
     */
    override fun toString(): String =
        "PropOppPkgSubmPkgAttachment(id=$id, fileContentId=$fileContentId, attachmentFile=$attachmentFile, " +
            "insertedAt=$insertedAt, updatedAt=$updatedAt)"
}
