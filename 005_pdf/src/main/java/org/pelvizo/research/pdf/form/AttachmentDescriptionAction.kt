/*
 * Carries a free-text string for the field action that JSON names setAttachmentDescription.
 */
package org.pelvizo.research.pdf.form

data class AttachmentDescriptionAction(
    val value: String
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentDescription"
    }
    override val name: String get() = AttachmentDescriptionAction.NAME
}
