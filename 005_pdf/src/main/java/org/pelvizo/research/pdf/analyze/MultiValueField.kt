/*
 * Holds one form field whose current, default and valid values are lists of strings, all empty
 * unless given; the field starts visible, editable and optional.
 */
package org.pelvizo.research.pdf.analyze

data class MultiValueField(
    override val name: String,
    override val altName: String?,
    override val mappingName: String?,
    override val parent: String? = null,
    override val isVisible: Boolean = true,
    override val isReadOnly: Boolean = false,
    override val isRequired: Boolean = false,
    override val maxLength: Int? = null,
    override val value: List<String> = listOf(),
    override val defaultValue: List<String> = listOf(),
    override val validValues: List<String> = listOf(),
    override val positions: List<FieldPosition> = listOf(),
    override val displayType: DisplayType = DisplayType.TEXT,
) : AcroFormField<List<String>> {
    /**
     * Fixed to true for every instance and declared outside the constructor, so data-class equals,
     * hashCode and copy ignore it.
     */
    override val isMultiValueField: Boolean = true
}
