/*
 * Maps one file attached to a form override, holding a file key, a file name and a link to the
 * stored File. This side owns the foreign key to the override, and
 * PropOppPkgFormOverride.add/remove set it.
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

import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * The generated toString and hashCode include formOverride, whose own overrides leave out the
 * attachments, so they do not loop. Cascade ALL carries saves and deletes, orphan removal
 * included, through to attachmentFile.
 */
@Entity
data class PropOppPkgFormOvrdAttachment(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false, updatable = false, name = "inserted_at")
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(nullable = false, name = "updated_at")
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @Column(nullable = false)
    val fileKey: String,
    @Column(nullable = false)
    val fileName: String,

    @ManyToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "attachment_file_id", nullable = false)
    val attachmentFile: File,
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_pkg_form_override_id", nullable = false)
    var formOverride: org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride? = null
) {
    /**
     * Null until the attachment is linked to an override that has an id.
     */
    val propOppPkgFormOverrideId: Long?
        get() = formOverride?.id
}
