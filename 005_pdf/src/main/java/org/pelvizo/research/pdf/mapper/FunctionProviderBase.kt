/*
 * Collects, once and lazily, the static methods declared directly on the subclass that carry
 * MapperFunction, sorted by registered name. Both listings are built from that one sorted list, so
 * they share the same order. Descriptions are trimIndent-ed.
 */
package org.pelvizo.research.pdf.mapper

import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Provides the static (@JvmStatic) functions of the subclass that carry [MapperFunction].
 */
abstract class FunctionProviderBase(private val category: String) : MapperFunctionProvider {
    private val functions: List<Pair<MapperFunction, Method>> by lazy {
        // Only methods declared on this class itself are seen; inherited methods are not.
        this::class.java.declaredMethods
            .filter { Modifier.isStatic(it.modifiers) }
            .mapNotNull { method -> method.getAnnotation(MapperFunction::class.java)?.let { it to method } }
            .sortedBy { it.first.registeredName }
    }

    override fun functionCategory(): String = category

    override fun mapperFunctionDescriptions(): List<MapperFunctionDescription> =
        functions.map { (function, _) -> MapperFunctionDescription(function.registeredName, function.description.trimIndent()) }

    override fun mapperFunctionsWithName(): List<Pair<String, Method>> =
        functions.map { (function, method) -> function.registeredName to method }
}
