/*
 * JPA entity for one submission package. It holds a provider, a schema URL stored through
 * URLConverter, an XML file record saved and deleted with it, and timestamps that Hibernate fills
 * in. It also owns two child lists, attachments and schemas, whose foreign key lives on the child
 * side through mappedBy. Outside the constructor, children can change only through the add and
 * remove methods, which update the list and the child's back-reference together.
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
import jakarta.persistence.OneToMany
import jakarta.persistence.OneToOne

import java.net.URL
import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp
import org.pelvizo.research.grants.sys.conversion.internal.jpaconverter.URLConverter

@Entity
data class PropOppPkgSubmPackage(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val provider: String,

    @Convert(converter = URLConverter::class)
    @Column(nullable = false)
    val schemaUrl: URL,

    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY )
    @JoinColumn(name = "xml_file_id", unique = true, nullable = false)
    val xmlFile: File,

    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,

    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,

    @OneToMany(cascade = [CascadeType.ALL], fetch = FetchType.LAZY,
        mappedBy = "propOppPkgSubmPackage", orphanRemoval = true)
    private val _attachments: MutableList<PropOppPkgSubmPkgAttachment> = mutableListOf(),

    @OneToMany(cascade = [CascadeType.ALL], fetch = FetchType.LAZY,
        mappedBy = "propOppPkgSubmPackage", orphanRemoval = true)
    private val _schemas: MutableList<PropOppPkgSubmPkgSchema> = mutableListOf(),
) {
    /**
     * Returns a copy, so changing the returned list never reaches the mapped collection; go
     * through add or remove instead.
     */
    val attachments: List<PropOppPkgSubmPkgAttachment>
        get() = _attachments.toList()

    val schemas: List<PropOppPkgSubmPkgSchema>
        get() = _schemas.toList()

    /**
     * The child's back-reference must be set because mappedBy makes the child's join column the
     * owning side, and that column is non-null, so a child saved without it has no package id.
     */
    fun add(attachment: PropOppPkgSubmPkgAttachment) {
        this._attachments.add(attachment)
        attachment.propOppPkgSubmPackage = this
    }

    /**
     * There is no duplicate check, so passing the same attachment twice adds it to the list twice.
     */
    fun addAllAttachments(attachments: List<PropOppPkgSubmPkgAttachment>) {
        attachments.forEach { add(it) }
    }

    /**
     * With orphanRemoval on, an attachment taken out of the list is deleted at flush, not just
     * unlinked.
     */
    fun remove(attachment: PropOppPkgSubmPkgAttachment) {
        this._attachments.remove(attachment)
        attachment.propOppPkgSubmPackage = null
    }

    fun add(schema: PropOppPkgSubmPkgSchema) {
        this._schemas.add(schema)
        schema.propOppPkgSubmPackage = this
    }

    /**
     * Same as addAllAttachments: each schema goes through add, so each one gets its back-reference
     * set.
     */
    fun addAllSchemas(schemas: List<PropOppPkgSubmPkgSchema>) {
        schemas.forEach { add(it) }
    }

    fun remove(schema: PropOppPkgSubmPkgSchema) {
        this._schemas.remove(schema)
        schema.propOppPkgSubmPackage = null
    }
}
