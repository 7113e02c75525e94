/*
 * Carries a visibility flag for the field action that Jackson maps from setVisibility.
 */
package org.pelvizo.research.pdf.form

data class VisibilityAction(
    val visible: Boolean
) : FieldAction {
    companion object {
        const val NAME = "setVisibility"
    }
    override val name: String get() = VisibilityAction.NAME
}
