/*
 * Carries one XFA field built from a schema example node, with occurrence bounds, length limits
 * and allowed values.
 */
package org.pelvizo.research.pdf.analyze

data class XfaFormField(
    val id: String,
    val name: String,
    val exampleValue: String? = null,
    val defaultValue: String? = null,
    val minOccurs: Int = 1,
    val maxOccurs: Int = 1,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val validValues: List<String> = emptyList(),
)
