/*
 * JPA entity for the details of one Grants.gov submission: status text and times, agency notes and
 * tracking number, a title, an optional application zip file, and any integration errors.
 * Hibernate keeps the table's insert and update timestamps. Callers read the errors through a
 * copied list and change them only with the add, remove and clear methods.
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
import jakarta.persistence.JoinTable
import jakarta.persistence.ManyToMany
import jakarta.persistence.OneToOne
import java.time.Instant
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * The database assigns the id on insert, so it stays null until then. Cascade ALL means saving or
 * deleting this row does the same to the linked File and IntegrationErrors. The unique join column
 * lets a zip file belong to only one row.
 */
@Entity
data class PropOppPkgSubmGgSubmitDetails(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(name = "status_details")
    val statusDetails: String? = null,

    @Column(name = "agency_notes")
    val agencyNotes: String? = null,

    @Column(name = "agency_tracking_number")
    val agencyTrackingNumber: String? = null,

    @Column(name = "grants_gov_application_status")
    val grantsGovApplicationStatus: String? = null,

    @Column(name = "received_date_time")
    val receivedDateTime: Instant? = null,

    @Column(name = "status_date_time")
    val statusDateTime: Instant? = null,

    @Column(name = "submission_title")
    val submissionTitle: String? = null,

    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "gg_application_zip_id", unique = true)
    val ggApplicationZip: File? = null,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @ManyToMany(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinTable(
        name = "PROP_OPP_PKG_SUBM_GG_SUBMIT_DETAILS_TO_INTEGRATION_ERROR",
        joinColumns = [JoinColumn(name = "prop_opp_pkg_subm_gg_submit_detail_id")],
        inverseJoinColumns = [JoinColumn(name = "integration_error_id")]
    )
    val _integrationErrors: MutableList<IntegrationError> = mutableListOf(),
) {
    // Each read returns a new copy, so a list already handed out does not change after later add
    // or remove calls.
    val integrationErrors: List<IntegrationError>
        get() = this._integrationErrors.toList()

    public fun add(integrationError: IntegrationError) {
        // A List allows duplicates, so adding the same error twice keeps both entries.
        this._integrationErrors.add(integrationError)
    }

    public fun remove(integrationError: IntegrationError) {
        // Only the first equal entry is removed, and only the join-table link goes. No orphan
        // removal is set, so the IntegrationError row itself stays.
        this._integrationErrors.remove(integrationError)
    }

    public fun clearIntegrationErrors() {
        // Drops every link but leaves the error rows in place.
        this._integrationErrors.clear()
    }

}
