/*
 * JPA entity for one file attached to a submission form: it owns its stored File and points back
 * to the form that holds it. The File link cascades all operations, so persisting or deleting the
 * attachment does the same to its File row. The form link is lazy. Hibernate fills both timestamps
 * on insert and update.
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

/**
 * The form link is a var with a null default, so an attachment can be built first and linked
 * later, but its join column is non-null, so the form must be set before flush.
 */
@Entity
data class PropOppPkgSubmFormAttachment(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val fileContentId: String,

    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "attachment_file_id", unique = true, nullable = false)
    val attachmentFile: File,

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_pkg_subm_form_id", nullable = false)
    var propOppPkgSubmForm: PropOppPkgSubmForm? = null,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null
) {
    /**
     * Replaces the data-class hash so that it leaves out the lazy form link. Including
     * attachmentFile still calls that File's own hashCode.
     */
    override fun hashCode(): Int = Objects.hash(id, fileContentId, attachmentFile, insertedAt, updatedAt)

    /**
     * Leaves out the form link, so printing an attachment never follows the reference back to its
     * form.
     */
    override fun toString(): String =
        "PropOppPkgSubmFormAttachment(id=$id, fileContentId=$fileContentId, attachmentFile=$attachmentFile, " +
            "insertedAt=$insertedAt, updatedAt=$updatedAt)"
}
