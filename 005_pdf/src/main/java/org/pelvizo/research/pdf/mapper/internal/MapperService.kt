package org.pelvizo.research.pdf.mapper.internal

/**
 * Internal interface for the mapping engine.
 */
interface MapperService {
    /**
     * Single entry point. The POST /map handler passes its request here unchanged.
     */
    fun map(mapRequest: MapRequest): MapResponse
}
