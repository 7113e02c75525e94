/*
 * Carries one Boolean for the field action that Jackson picks when the JSON name is
 * setAttachmentAssociated.
 */
package org.pelvizo.research.pdf.form

data class AttachmentAssociatedAction(
    val value: Boolean
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentAssociated"
    }
    override val name: String get() = AttachmentAssociatedAction.NAME
}
