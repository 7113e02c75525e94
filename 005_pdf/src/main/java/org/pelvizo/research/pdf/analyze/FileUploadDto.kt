package org.pelvizo.research.pdf.analyze

/**
 * A file sent within the request; in JSON the data is base64 text.
 */
data class FileUploadDto(
    val name: String?,
    val data: ByteArray
)
