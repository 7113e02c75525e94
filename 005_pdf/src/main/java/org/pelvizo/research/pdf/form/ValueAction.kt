/*
 * Carries one string for the field action that JSON identifies as setValue.
 */
package org.pelvizo.research.pdf.form

data class ValueAction(val value: String): FieldAction {
    companion object {
        const val NAME = "setValue"
    }

    override val name: String get() = ValueAction.NAME
}
