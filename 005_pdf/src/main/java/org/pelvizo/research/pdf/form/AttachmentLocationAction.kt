/*
 * Carries a location string for the field action that Jackson maps from setAttachmentLocation.
 */
package org.pelvizo.research.pdf.form

data class AttachmentLocationAction(
    val value: String
) : FieldAction {
    companion object {
        const val NAME = "setAttachmentLocation"
    }
    override val name: String get() = AttachmentLocationAction.NAME
}
