/*
 * Carries an ordered list of strings for the field action that JSON names setMultivalues.
 */
package org.pelvizo.research.pdf.form

data class MultiValueAction(
    val value: List<String>
) : FieldAction {
    companion object {
        const val NAME = "setMultivalues"
    }
    override val name: String get() = MultiValueAction.NAME
}
