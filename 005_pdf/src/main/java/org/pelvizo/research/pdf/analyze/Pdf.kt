/*
 * Gathers what was found in one PDF; version, info and supports are required, while encryption,
 * forms and attachment lists default to none or empty.
 */
package org.pelvizo.research.pdf.analyze

data class Pdf(
    val version: Version,
    val encryption: Encryption = Encryption.none(),
    val info: Info,
    val acroForm: AcroForm = AcroForm.none(),
    val xfaForm: XfaForm = XfaForm.none(),
    val externalAttachments: List<ExternalAttachment> = listOf(),
    val embeddedAttachments: List<EmbeddedAttachment> = listOf(),
    val supports: Supports,
)
