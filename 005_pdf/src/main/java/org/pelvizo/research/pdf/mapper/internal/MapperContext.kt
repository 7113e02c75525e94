package org.pelvizo.research.pdf.mapper.internal

/**
 * Context for mapping; currently holds no options.
 */
class MapperContext
