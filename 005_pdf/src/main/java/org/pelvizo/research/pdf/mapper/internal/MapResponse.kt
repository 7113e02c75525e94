package org.pelvizo.research.pdf.mapper.internal

import org.pelvizo.research.pdf.sys.model.Status

/**
 * A class representing the return object from the mapper engine.
 */
data class MapResponse(
    val output: Map<String, List<MapOutput>>,
    val status: Status,
)
