/*
 * Maps a package submission with a one-to-one link to its package and a cascading one-to-one link
 * to its submission package. It also holds a cascading list of forms and an optional submit
 * record, and both point back to it. Forms are added and removed only through add and remove,
 * which set or clear each form's back-reference. The submit record's setter does the same, so both
 * sides match before saving.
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
import jakarta.persistence.OneToMany
import jakarta.persistence.OneToOne

import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

@Entity
data class PropOppPkgSubmission(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_package_id", nullable = false, unique = true)
    val `package`: PropOppPackage,

    @Column(name = "is_nih", nullable = false)
    val isNih: Boolean,

    @Column(name = "submission_status", nullable = false)
    var submissionStatus: String,

    @Column(name = "submitted_by", nullable = false)
    val submittedBy: String,

    @Column(name = "submission_at", nullable = false)
    val submissionAt: Instant,

    @OneToOne(fetch = FetchType.LAZY, cascade = [CascadeType.ALL])
    @JoinColumn(name = "prop_opp_pkg_subm_package_id", nullable = false, unique = true)
    val propOppPkgSubmPackage: PropOppPkgSubmPackage,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @OneToMany(cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "propOppPkgSubmission", orphanRemoval = true)
    private val _forms: MutableList<PropOppPkgSubmForm> = mutableListOf()
) {
    /**
     * Returns a copy, so changes made to it never reach the mapped list; use add or remove
     * instead.
     */
    val forms: List<PropOppPkgSubmForm>
        get() = _forms.toList()

    fun add(form: PropOppPkgSubmForm) {
        _forms.add(form)
        form.propOppPkgSubmission = this
    }

    fun addAll(forms: List<PropOppPkgSubmForm>) {
        forms.forEach { add(it) }
    }

    /**
     * With orphan removal on, a form dropped here is deleted at the next flush, not just unlinked.
     */
    fun remove(form: PropOppPkgSubmForm) {
        _forms.remove(form)
        form.propOppPkgSubmission = null
    }

    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "propOppPkgSubmission")
    var propOppPkgSubmGgSubmit: PropOppPkgSubmGgSubmit? = null
        set(value) {
            value?.propOppPkgSubmission = this
            field = value
        }
}
