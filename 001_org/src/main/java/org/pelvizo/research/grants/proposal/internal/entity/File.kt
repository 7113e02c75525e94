package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import java.time.Instant
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp

/**
 * A stored file: its name, content type, size in bytes and content.
 */
@Entity
data class File(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,
    @Column(nullable = false)
    val name: String,
    @Column(nullable = false)
    val contentType: String,
    @Column(nullable = false)
    val size: Long,
    @Column(nullable = false)
    val data: ByteArray,
    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,
    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null
)
