package org.pelvizo.research.pdf.mapper

/**
 * A mapper function as listed to callers: the name it is registered under and its description.
 */
data class MapperFunctionDescription(
    val registeredName: String,
    val description: String
)
