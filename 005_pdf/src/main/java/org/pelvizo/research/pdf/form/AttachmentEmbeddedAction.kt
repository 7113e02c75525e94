/*
 * Carries one Boolean for the field action that Jackson selects by the name setAttachmentEmbedded.
 */
package org.pelvizo.research.pdf.form

data class AttachmentEmbeddedAction(
    val value: Boolean
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentEmbedded"
    }
    override val name: String get() = AttachmentEmbeddedAction.NAME
}
