package org.pelvizo.research.pdf.mapper.internal

import org.pelvizo.research.pdf.mapper.MappingDefinition

/**
 * A class representing a request passed to the mapper engine.
 */
data class MapRequest(
    val mappings: List<MappingDefinition>,
    val input: Map<String, Any?>,
    val lenient: Boolean = true,
)
