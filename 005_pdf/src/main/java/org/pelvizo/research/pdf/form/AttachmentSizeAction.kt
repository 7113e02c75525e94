/*
 * Carries an Int size for the field action that Jackson maps from setAttachmentSize.
 */
package org.pelvizo.research.pdf.form

data class AttachmentSizeAction(
    val value: Int
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentSize"
    }
    override val name: String get() = AttachmentSizeAction.NAME
}
