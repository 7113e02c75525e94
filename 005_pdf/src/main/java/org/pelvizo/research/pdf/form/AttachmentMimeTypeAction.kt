/*
 * Carries a MIME type string for the field action that JSON names setAttachmentMimeType.
 */
package org.pelvizo.research.pdf.form

data class AttachmentMimeTypeAction(
    val value: String
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentMimeType"
    }
    override val name: String get() = AttachmentMimeTypeAction.NAME
}
