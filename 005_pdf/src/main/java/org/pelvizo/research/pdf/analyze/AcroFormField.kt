/*
 * Shared view of one form field: T is a list of values for multi-value fields and a single string
 * otherwise.
 */
package org.pelvizo.research.pdf.analyze

interface AcroFormField<T> {

    val name: String

    val altName: String?

    val mappingName: String?

    val parent: String?

    val isVisible: Boolean

    val isReadOnly: Boolean

    val isRequired: Boolean

    val maxLength: Int?

    val isMultiValueField: Boolean

    val value: T

    val defaultValue: T

    val validValues: List<String>

    val positions: List<FieldPosition>

    val displayType: DisplayType

}
