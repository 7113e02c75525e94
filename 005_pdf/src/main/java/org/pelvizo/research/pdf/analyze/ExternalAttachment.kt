package org.pelvizo.research.pdf.analyze

import java.time.LocalDate

/**
 * A file specification that only names its file, with no embedded stream.
 */
data class ExternalAttachment(
    override val internalKey: String,
    override val path: String?,
    override val unicodePath: String?,
    override val modDate: LocalDate?,
    override val mimeType: String?,
    override val associated: Boolean,
) : Attachment
