/*
 * Describes a file stored in the PDF; its size comes from the stream's /Params and may be null.
 */
package org.pelvizo.research.pdf.analyze

import java.time.LocalDate

data class EmbeddedAttachment(
    override val internalKey: String,
    override val path: String?,
    override val unicodePath: String?,
    override val modDate: LocalDate?,
    override val mimeType: String?,
    override val associated: Boolean,
    val size: Int?,
) : Attachment
