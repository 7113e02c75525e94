/*
 * One schema node: id, value, occurrence bounds, optional length limits, enum values and default.
 * Jackson writes name out but ignores it in incoming JSON.
 */
package org.pelvizo.research.pdf.xml.internal

import com.fasterxml.jackson.annotation.JsonProperty

data class XmlNode(
    val id : String,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    val name : String?,
    val value : String?,
    val minOccurs : Int,
    val maxOccurs : Int,
    val minLength : Int? = null,
    val maxLength : Int? = null,
    val enumValues : List<String> = listOf(),
    val defaultValue : String? = null
)
