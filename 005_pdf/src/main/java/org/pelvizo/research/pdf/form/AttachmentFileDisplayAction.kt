/*
 * Carries a display string for the field action that JSON identifies as setAttachmentFileDisplay.
 */
package org.pelvizo.research.pdf.form

data class AttachmentFileDisplayAction(
    val value: String
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentFileDisplay"
    }
    override val name: String get() = AttachmentFileDisplayAction.NAME
}
