package org.pelvizo.research.grants.proposal.internal.dto

/**
 * Represents a file to be inserted into the system.
 *
 * @property name The name of the file.
 * @property contentType The content type of the file.
 * @property data The binary data of the file.
 */
data class FileInsertDto(
    val name: String,
    val contentType: String,
    val data: ByteArray,
) {
    // Compares the byte content rather than the array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileInsertDto) return false

        if (name != other.name) return false
        if (contentType != other.contentType) return false
        // Arrays are compared by content; the default data class equals would compare references
        // only.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Uses contentHashCode so equal byte contents hash alike, keeping hashCode consistent with the
     * content-based equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
