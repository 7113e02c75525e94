/*
 * Holds one AcroForm field with a single nullable string value. Only name, altName and mappingName
 * must be given; the other properties default to a visible, editable, optional text field.
 */
package org.pelvizo.research.pdf.analyze

/**
 * A field that has only a single value
 */
public data class SingleValueField(
    override val name: String,
    override val altName: String?,
    override val mappingName: String?,
    override val parent: String? = null,
    override val isVisible: Boolean = true,
    override val isReadOnly: Boolean = false,
    override val isRequired: Boolean = false,
    override val maxLength: Int? = null,
    override val value: String? = null,
    override val defaultValue: String? = null,
    override val validValues: List<String> = listOf(),
    override val positions: List<FieldPosition> = listOf(),
    override val displayType: DisplayType = DisplayType.TEXT
) : AcroFormField<String?> {
    /**
     * Declared in the body rather than the constructor, so copy(), equals() and hashCode() ignore
     * it and it is false for every instance.
     */
    override val isMultiValueField = false
}
