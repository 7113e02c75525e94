package org.pelvizo.research.pdf.mapper

import java.lang.reflect.Method

/**
 * A category of functions that mapping expressions may call as #name(...).
 */
interface MapperFunctionProvider {
    fun functionCategory(): String
    fun mapperFunctionDescriptions(): List<MapperFunctionDescription>
    /**
     * Each registered name is paired with the method it invokes.
     */
    fun mapperFunctionsWithName(): List<Pair<String, Method>>
}
