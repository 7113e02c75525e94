/*
 * JPA entity for a keyed property whose value is raw bytes, with a flag marking values that hold
 * file content. Equality and hashing are overridden so the byte array is compared by content
 * instead of by array identity, and both stay consistent with each other.
 */
package org.pelvizo.research.grants.sys.property

import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id

@Entity
data class Property(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long?,
    @Column(nullable = false)
    val key: String,
    @Column(nullable = false)
    val value: ByteArray,
    @Column(nullable = false)
    val isFile: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Property

        if (id != other.id) return false
        if (key != other.key) return false
        if (!value.contentEquals(other.value)) return false
        if (isFile != other.isFile) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id contributes 0, so an unsaved row still hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + key.hashCode()
        result = 31 * result + value.contentHashCode()
        result = 31 * result + isFile.hashCode()
        return result
    }
}
