/*
 * Stores the result of submitting one package submission: a tracking number and receipt time, or
 * an integration error, plus optional detail records for the GG and NIH sides. Each link is a lazy
 * one-to-one with a unique join column. The submission link is required and never cascades. The
 * error and detail links cascade all operations. Hibernate sets both timestamps.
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
import jakarta.persistence.OneToOne

import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * Because the detail links use orphanRemoval, assigning a new or null value to either var deletes
 * the detail row it replaced when the session flushes. The integration error cascades but cannot
 * be swapped, since it is a val.
 */
@Entity
data class PropOppPkgSubmGgSubmit(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,
    @Column(name = "grants_gov_tracking_number", unique = true)
    val grantsGovTrackingNumber: String?,
    @Column(name = "received_date_time")
    val receivedDateTime: Instant?,
    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "integration_error_id", unique = true)
    val integrationError: IntegrationError?,
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_pkg_submission_id", unique = true, nullable = false)
    var propOppPkgSubmission: PropOppPkgSubmission,
    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "prop_opp_pkg_subm_gg_submit_detail_id", unique = true)
    var propOppPkgSubmGgSubmitDetails: PropOppPkgSubmGgSubmitDetails?,
    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "prop_opp_pkg_subm_nih_submit_detail_id", unique = true)
    var propOppPkgSubmNihSubmitDetails: PropOppPkgSubmNihSubmitDetails?,
    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null
)
