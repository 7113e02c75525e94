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
import jakarta.persistence.OneToOne
import java.net.URL
import java.time.Instant
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp
import org.pelvizo.research.grants.sys.conversion.internal.jpaconverter.URLConverter

/**
 * A form as submitted: its own copies of the override's PDF and XML files and attachments, all
 * saved and deleted with it. pdfFileId and xmlFileId are read-only copies of the file columns.
 */
@Entity
data class PropOppPkgSubmForm(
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
    @Column(name = "pdf_file_id", insertable = false, updatable = false)
    val pdfFileId: Long? = null,
    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "pdf_file_id", nullable = false, unique = true)
    val pdfFile: File,
    @Column(name = "xml_file_id", insertable = false, updatable = false)
    val xmlFileId: Long? = null,
    @OneToOne(cascade = [CascadeType.ALL], fetch = FetchType.LAZY)
    @JoinColumn(name = "xml_file_id", nullable = false, unique = true)
    val xmlFile: File,
    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,
    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null,
    @OneToMany(cascade = [CascadeType.ALL], fetch = FetchType.LAZY, mappedBy = "propOppPkgSubmForm", orphanRemoval = true)
    private val _attachments: MutableList<PropOppPkgSubmFormAttachment> = mutableListOf(),
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_pkg_submission_id", nullable = false)
    var propOppPkgSubmission: PropOppPkgSubmission? = null
) {
    /**
     * A copy; changes go through addAll, which also sets each attachment's form.
     */
    val attachments: List<PropOppPkgSubmFormAttachment>
        get() = _attachments.toList()

    fun addAll(attachments: List<PropOppPkgSubmFormAttachment>) {
        attachments.forEach {
            _attachments.add(it)
            it.propOppPkgSubmForm = this
        }
    }
}
