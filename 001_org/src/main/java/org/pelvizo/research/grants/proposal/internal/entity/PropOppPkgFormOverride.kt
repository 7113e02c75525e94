/*
 * Maps one override row for a form inside a proposal opportunity package. The row holds the form's
 * name, version, schema URL and active flag, links to a PDF file and an XML file, and owns a list
 * of attachment rows. The attachment side holds the foreign key, so add and remove keep both sides
 * of that link in step. The package link is a plain many-to-one and must be set before the row is
 * saved, because its column is non-null.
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
import jakarta.persistence.JoinColumn
import jakarta.persistence.ManyToOne
import jakarta.persistence.OneToMany

import java.net.URL
import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp
import org.pelvizo.research.grants.sys.conversion.internal.jpaconverter.URLConverter

/**
 * Cascade ALL on pdfFile and xmlFile means that saving or deleting an override also saves or
 * deletes the File rows it points to. Saving does not cascade to the package, so that row must
 * already be managed.
 */
@Entity
data class PropOppPkgFormOverride(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val name: String,
    @Column(nullable = false)
    val formVersion: String,
    @Convert(converter = URLConverter::class)
    @Column(nullable = false)
    val schemaUrl: URL,
    @Column(nullable = false)
    val active: Boolean,

    @Column(nullable = false, updatable = false, name = "inserted_at")
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(nullable = false, name = "updated_at")
    @UpdateTimestamp
    val updatedAt: Instant? = null,
    @ManyToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "pdf_file_id", nullable = false)
    val pdfFile: File,
    @ManyToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "xml_file_id", nullable = false)
    val xmlFile: File,
    @OneToMany(mappedBy = "formOverride", cascade = [CascadeType.ALL], fetch = FetchType.LAZY, orphanRemoval = true)
    private val _formOvrdAttachments: MutableList<org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOvrdAttachment> = mutableListOf<org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOvrdAttachment>(),
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_package_id", nullable = false)
    var `package`: PropOppPackage? = null
) {
    // exposing the private attachments list with a getter for a copy of the list;
    // to ensure that the backing list can only be modified using the add or remove
    // functions, which handle the bi-directional aspect of the relationship
    val formOvrdAttachments: List<PropOppPkgFormOvrdAttachment>
        get() = _formOvrdAttachments.toList()

    // the attachments list is left out of toString and hashCode, as each attachment refers back to this override
    override fun toString(): String =
        "PropOppPkgFormOverride(id=$id, name=$name, formVersion=$formVersion, schemaUrl=$schemaUrl, active=$active, " +
            "insertedAt=$insertedAt, updatedAt=$updatedAt, pdfFile=$pdfFile, xmlFile=$xmlFile, package=${`package`})"

    /**
     * The hash combines the listed fields in order, and a null field adds 0. It includes id and
     * updatedAt, which persistence fills in, so the same instance hashes differently before and
     * after it is saved or updated.
     */
    override fun hashCode(): Int =
        listOf(id, name, formVersion, schemaUrl, active, insertedAt, updatedAt, pdfFile, xmlFile, `package`).hashCode()

    /**
     * Nothing stops duplicates: adding the same attachment twice puts two entries in the list.
     */
    fun add(formOvrdAttachment: org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOvrdAttachment) {
        _formOvrdAttachments.add(formOvrdAttachment)
        // The attachment's formOverride decides the foreign key that gets written, because the
        // list is mappedBy. Without this line the non-null column would have no value.
        formOvrdAttachment.formOverride = this
    }

    /**
     * The removed entry is the first one equal to the argument. Through orphanRemoval, the
     * detached attachment row is deleted on flush.
     */
    fun remove(formOvrdAttachment: org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOvrdAttachment) {
        _formOvrdAttachments.remove(formOvrdAttachment)
        // This runs even when the attachment was not in the list.
        formOvrdAttachment.formOverride = null
    }

    /**
     * Null when no package is set, or when the package has no id yet.
     */
    val propOppPackageId: Long?
        get() = `package`?.id
}
