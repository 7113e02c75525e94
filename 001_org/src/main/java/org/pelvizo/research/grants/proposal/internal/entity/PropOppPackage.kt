/*
 * Maps one opportunity package row and owns its child records: assistance listings, schemas,
 * forms, form overrides, a submission and submission options. JPA fills private mutable lists,
 * while callers read copies and change membership only through add and remove. Those methods also
 * set or clear each child's package reference, which is the owning side because of mappedBy.
 * Listings, schemas, forms and submission options cascade every operation and are deleted once
 * detached, whereas form overrides and the submission do not cascade and are saved separately.
 */
package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.CascadeType
import jakarta.persistence.Column
import jakarta.persistence.Convert
import jakarta.persistence.Entity
import jakarta.persistence.FetchType
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import jakarta.persistence.OneToMany
import jakarta.persistence.OneToOne
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp
import org.pelvizo.research.grants.sys.conversion.internal.jpaconverter.URLConverter
import java.net.URL
import java.time.Instant
import java.time.LocalDate

/**
 * As a data class, equals covers every constructor property, including the lazy child lists.
 * hashCode and toString are written out below and leave the relations out.
 */
@Entity
data class PropOppPackage(
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val packageId: String,

    val competitionId: String?,
    val competitionTitle: String?,

    val isNih: Boolean,

    val openingDate: LocalDate?,
    val closingDate: LocalDate?,

    @Column(nullable = false)
    val provider: String,

    @field:Convert(converter = URLConverter::class)
    @field:Column(nullable = false)
    val schemaUrl: URL,

    @field:Convert(converter = URLConverter::class)
    val instructionsUrl: URL?,

    @Column(nullable = false)
    val linked: Boolean,

    @Column(name = "prop_opportunity_id", nullable = false, insertable = true, updatable = true)
    val propOpportunityId: Long? = null,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @OneToMany(orphanRemoval = true, cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "package")
    private val _assistanceListings: MutableList<PropOppPkgAssistanceListing> = mutableListOf(),

    @OneToMany(orphanRemoval = true, cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "package")
    private val _schemas: MutableList<PropOppPkgSchema> = mutableListOf(),

    @OneToMany(orphanRemoval = true, cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "package")
    private val _forms: MutableList<PropOppPkgForm> = mutableListOf(),

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "package")
    private val _formOverrides: MutableList<PropOppPkgFormOverride> = mutableListOf(),

    @OneToOne(fetch = FetchType.LAZY, mappedBy = "package")
    var submission: PropOppPkgSubmission? = null,
) {
    // Each read returns a fresh copy, so changing it leaves the mapped list untouched; reading
    // also loads the lazy collection, which needs an open persistence context.
    val assistanceListings : List<PropOppPkgAssistanceListing>
        get() = _assistanceListings.toList()

    val schemas : List<PropOppPkgSchema>
        get() = _schemas.toList()

    val forms: List<PropOppPkgForm>
        get() = _forms.toList()

    val formOverrides : List<PropOppPkgFormOverride>
        get() = _formOverrides.toList()

    // The child holds the foreign key, so the setter points a new value at this package before
    // storing it; setting null only clears the field, leaving orphan removal to delete the options
    // that were linked before.
    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "package", orphanRemoval = true)
    var submissionOptions: PropOppPkgSubmissionOptions? = null
        set(value) {
            value?.let { it.`package` = this }
            field = value
        }

    // The child's package is set before the list is appended so both sides agree in memory, and
    // the cascade saves the added child when this package is persisted or merged.
    fun add(assistanceListing: PropOppPkgAssistanceListing) { assistanceListing.`package` = this; this._assistanceListings.add(assistanceListing) }
    fun addAllAssistanceListings(assistanceListings: List<PropOppPkgAssistanceListing>) { assistanceListings.forEach { this.add(it) } }
    fun add(schema: PropOppPkgSchema) { schema.`package` = this; this._schemas.add(schema) }
    fun addAllSchemas(schemas: List<PropOppPkgSchema>) { schemas.forEach { this.add(it) } }
    fun add(form: PropOppPkgForm) { this._forms.add(form); form.`package` = this }
    fun addAllForms(forms: List<PropOppPkgForm>) { forms.forEach { this.add(it) } }

    // The back reference is cleared after removal so the child keeps no stale package, and orphan
    // removal on these lists deletes the detached child at flush.
    fun remove(assistanceListing: PropOppPkgAssistanceListing) { this._assistanceListings.remove(assistanceListing); assistanceListing.`package` = null }
    fun remove(schema: PropOppPkgSchema) { this._schemas.remove(schema); schema.`package` = null }
    fun remove(form: PropOppPkgForm) { this._forms.remove(form); form.`package` = null }
    // This list has no cascade or orphan removal, so adding does not save the override, and
    // removing only nulls its package reference instead of deleting the row.
    fun add(formOverride: PropOppPkgFormOverride) { this._formOverrides.add(formOverride); formOverride.`package` = this }
    fun remove(formOverride: PropOppPkgFormOverride) { this._formOverrides.remove(formOverride); formOverride.`package` = null }

    // Every instance returns the class hash, so the value stays the same when the generated id is
    // assigned at insert, though all instances in a hashed set share one bucket.
    override fun hashCode(): Int = javaClass.hashCode()

    // Printing only column fields keeps logging from initializing any lazy relation.
    override fun toString(): String =
        "PropOppPackage(id=$id, packageId=$packageId, competitionId=$competitionId, competitionTitle=$competitionTitle, " +
            "isNih=$isNih, openingDate=$openingDate, closingDate=$closingDate, provider=$provider, schemaUrl=$schemaUrl, " +
            "instructionsUrl=$instructionsUrl, linked=$linked, propOpportunityId=$propOpportunityId, " +
            "insertedAt=$insertedAt, updatedAt=$updatedAt)"
}
