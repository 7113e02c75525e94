/*
 * Read-only attachment fields; EmbeddedAttachment implements them and adds a size.
 */
package org.pelvizo.research.pdf.analyze

import java.time.LocalDate

interface Attachment {
    val internalKey: String
    val path: String?
    val unicodePath: String?
    val associated: Boolean
    val modDate: LocalDate?
    val mimeType: String?
}
