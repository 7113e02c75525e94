/*
 * Carries one token string for the field action that JSON identifies as setAttachmentToken.
 */
package org.pelvizo.research.pdf.form

data class AttachmentTokenAction(
    val value: String
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentToken"
    }
    override val name: String get() = AttachmentTokenAction.NAME
}
