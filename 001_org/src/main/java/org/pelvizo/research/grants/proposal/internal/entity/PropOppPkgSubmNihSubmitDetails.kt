/*
 * JPA entity that stores one set of submission results: status values and dates, a tracking
 * number, an accession number, the parts of a grant number, contact and meeting details, and
 * timestamps that Hibernate fills in. It also links to IntegrationError rows through a join table.
 * Callers change that link list only through add, remove and clearIntegrationErrors, and read it
 * through a copy. Because of CascadeType.ALL, persisting, merging or deleting this entity carries
 * the same operation through to the linked errors.
 */
package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.AttributeOverride
import jakarta.persistence.AttributeOverrides
import jakarta.persistence.CascadeType
import jakarta.persistence.Column
import jakarta.persistence.Embedded
import jakarta.persistence.Entity
import jakarta.persistence.FetchType
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import jakarta.persistence.JoinColumn
import jakarta.persistence.JoinTable
import jakarta.persistence.ManyToMany

import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * The three ContactInfo properties and the two MeetingInfo properties reuse one embeddable type
 * each, so their column overrides give every copy its own prefixed columns (sra_, po_, gms_,
 * advisory_council_meeting_, study_section_meeting_). As a data class, equals and hashCode cover
 * every constructor property, including id and the error list. Their results therefore change once
 * the id is generated or an error is added.
 */
@Entity
data class PropOppPkgSubmNihSubmitDetails(
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,
    @Column(name = "esubmission_status_date")
    val eSubmissionStatusDate: Instant? = null,
    @Embedded
    @AttributeOverrides(
            AttributeOverride(name = "name", column = Column(name = "sra_contact_name")),
            AttributeOverride(name = "email", column = Column(name = "sra_contact_email")),
            AttributeOverride(name = "phone", column = Column(name = "sra_contact_phone"))
    )
    val sraContact: ContactInfo? = null,
    @Column(name = "grant_status")
    val grantStatus: String? = null,
    @Column(name = "tracking_number")
    val trackingNumber: String? = null,
    @Embedded
    @AttributeOverrides(
            AttributeOverride(name = "name", column = Column(name = "po_contact_name")),
            AttributeOverride(name = "email", column = Column(name = "po_contact_email")),
            AttributeOverride(name = "phone", column = Column(name = "po_contact_phone"))
    )
    val poContact: ContactInfo? = null,
    @Column(name = "grant_status_date")
    val grantStatusDate: Instant? = null,
    @Column(name = "irg_assignment")
    val irgAssignment: String? = null,
    @Column(name = "project_title")
    val projectTitle: String? = null,
    @Embedded
    @AttributeOverrides(
            AttributeOverride(name = "date", column = Column(name = "advisory_council_meeting_date")),
            AttributeOverride(name = "location", column = Column(name = "advisory_council_meeting_location"))
    )
    val advisoryCouncilMeeting: MeetingInfo? = null,
    @Embedded
    @AttributeOverrides(
            AttributeOverride(name = "date", column = Column(name = "study_section_meeting_date")),
            AttributeOverride(name = "location", column = Column(name = "study_section_meeting_location"))
    )
    val studySectionMeeting: MeetingInfo? = null,
    @Column(name = "proposal_receipt_date")
    val proposalReceiptDate: Instant? = null,
    @Column(name = "esubmission_status")
    val eSubmissionStatus: String? = null,
    @Column(name = "accession_number")
    val accessionNumber: String? = null,
    @Column(name = "grant_number_activity_code")
    val grantNumberActivityCode: String? = null,
    @Column(name = "grant_number_phs_org_code")
    val grantNumberPhsOrgCode: String? = null,
    @Column(name = "grant_number_suffix_code")
    val grantNumberSuffixCode: String? = null,
    @Column(name = "grant_number_support_year")
    val grantNumberSupportYear: Int? = null,
    @Column(name = "grant_number_application_type_code")
    val grantNumberApplicationTypeCode: String? = null,
    @Column(name = "grant_number_serial_number")
    val grantNumberSerialNumber: Int? = null,
    @Column(name = "grant_number_phs_org_id")
    val grantNumberPhsOrgId: Long? = null,
    @Column(name = "appl_id")
    val applId: Int? = null,
    @AttributeOverrides(
            AttributeOverride(name = "name", column = Column(name = "gms_contact_name")),
            AttributeOverride(name = "email", column = Column(name = "gms_contact_email")),
            AttributeOverride(name = "phone", column = Column(name = "gms_contact_phone"))
    )
    val gmsContact: ContactInfo? = null,
    @CreationTimestamp
    @Column(name = "inserted_at", nullable = false, updatable = false)
    val insertedAt: Instant? = null,
    @UpdateTimestamp
    @Column(name = "updated_at", nullable = false)
    val updatedAt: Instant? = null,
    @ManyToMany(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinTable(
            name = "PROP_OPP_PKG_SUBM_NIH_SUBMIT_DETAILS_TO_INTEGRATION_ERROR",
            joinColumns = [JoinColumn(name = "prop_opp_pkg_subm_nih_submit_detail_id")],
            inverseJoinColumns = [JoinColumn(name = "integration_error_id")]
    )
    val _integrationErrors: MutableList<IntegrationError> = mutableListOf(),
) {
    // Returns a snapshot made with toList, so later calls to add or remove do not change a list
    // that was already returned. Reading it loads the lazy collection, which needs an open
    // persistence context.
    val integrationErrors: List<IntegrationError> get() = _integrationErrors.toList()
    // Appends without checking for duplicates, so the same error can be linked twice. The join
    // table row is written when the session flushes, and cascade persists a new IntegrationError
    // along with this entity.
    fun add(integrationError: IntegrationError) {
        _integrationErrors.add(integrationError)
    }
    // Removes only the first element equal to the argument and ignores the Boolean result, so
    // removing an error that is not linked does nothing. Only the join table link goes away; the
    // IntegrationError row itself stays.
    fun remove(integrationError: IntegrationError) {
        _integrationErrors.remove(integrationError)
    }
    // Drops every link at once. The IntegrationError rows remain, because cascade REMOVE acts only
    // when this entity itself is deleted.
    fun clearIntegrationErrors() = _integrationErrors.clear()
}
