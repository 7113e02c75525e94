package org.pelvizo.research.pdf.attachment

import java.time.LocalDate
import org.pelvizo.research.pdf.link.Link

/**
 *  Represents a PDF attachment.
 */
data class Attachment(
    val embedded: Boolean,
    val associated: Boolean,
    val location: Link,
    val fileDisplay: String? = null,
    val description: String? = null,
    val modDate: LocalDate? = null,
    val mimeType: String? = null,
    val size: Int? = null
)
