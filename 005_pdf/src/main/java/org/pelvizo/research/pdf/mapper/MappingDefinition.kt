package org.pelvizo.research.pdf.mapper

/**
 * One mapping: the field key, the field action to produce ("setValue", "setMultivalues",
 * "setVisibility", ...) and the SpEL expression that gives its value.
 */
data class MappingDefinition(
    val key: String,
    val action: String,
    val expression: String
)
