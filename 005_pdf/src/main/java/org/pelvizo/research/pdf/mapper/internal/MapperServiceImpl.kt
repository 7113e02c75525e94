/*
 * Evaluates each mapping definition of a request as a SpEL expression against the request input
 * and groups the results by key. map builds one restricted context per call, with type lookups
 * through SecureTypeLocator, the input entries as variables and the provider functions registered
 * by name. It then expands wildcard keys with expandMapping, evaluates each definition, and turns
 * the value or the failure into a MapOutput with toMapOutput or handleErrorOrWarning.
 */
package org.pelvizo.research.pdf.mapper.internal

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.mapper.MapperFunctionProvider
import org.pelvizo.research.pdf.mapper.MappingDefinition
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.context.expression.MapAccessor
import org.springframework.core.convert.TypeDescriptor
import org.springframework.expression.EvaluationContext
import org.springframework.expression.MethodExecutor
import org.springframework.expression.spel.SpelEvaluationException
import org.springframework.expression.spel.SpelMessage
import org.springframework.expression.spel.standard.SpelExpressionParser
import org.springframework.expression.spel.support.DataBindingMethodResolver
import org.springframework.expression.spel.support.DataBindingPropertyAccessor
import org.springframework.expression.spel.support.ReflectiveMethodResolver
import org.springframework.expression.spel.support.StandardEvaluationContext
import org.springframework.expression.spel.support.StandardTypeLocator
import org.springframework.stereotype.Service

@Suppress("UnstableApiUsage")
@Service
class MapperServiceImpl(
    @Autowired val mapperProviders: List<MapperFunctionProvider>
) : MapperService, Logging {

    companion object {
        /**
         * Marks a wildcard segment in a key or expression; each occurrence is replaced, left to
         * right, by a concrete index during expansion.
         */
        private const val ARRAY_INDICATOR = "[]"
    }

    override fun map(
        mapRequest: MapRequest
    ): MapResponse {
        val parser = SpelExpressionParser()
        val context = StandardEvaluationContext(MapperContext())
        context.typeLocator = SecureTypeLocator(StandardTypeLocator())
        // Static methods of the types SecureTypeLocator lets through, e.g. T(Math).max(a, b), and
        // instance methods of values; none of java.lang.Class's own methods, nor getClass().
        context.methodResolvers = mutableListOf(StaticMethodResolver(), DataBindingMethodResolver.forInstanceMethodInvocation())
        // Replaces the default accessors, so properties go through data-binding accessors plus
        // MapAccessor, which lets Map entries be accessed by key as if they were properties.
        context.propertyAccessors = mutableListOf(DataBindingPropertyAccessor.forReadWriteAccess())
        context.addPropertyAccessor(MapAccessor())

        // Each input entry becomes a variable, reachable in expressions as #name.
        context.setVariables(mapRequest.input)

        for (
            (name, func) in mapperProviders.flatMap {
                it.mapperFunctionsWithName()
            }
        ) {
            // Functions share the variable table and are registered after the input, so a function
            // named like an input key replaces that entry.
            context.registerFunction(
                name,
                func
            )
        }

        // Definitions that share a key yield a list of outputs in request order.
        val map = (
            mapRequest.mappings.flatMap {
                expandMapping(it, parser, context)
            }
        ).groupBy({ it.key }) {
            try {
                toMapOutput(
                    it,
                    parser.parseExpression(it.expression).getValue(context)
                )
            } catch (pe: SpelEvaluationException) {
                // A SpEL failure becomes a warning when the request is lenient or its code is in
                // SPEL_EXPRESSION_WARNINGS; otherwise it is an error.
                handleErrorOrWarning(
                    pe,
                    it,
                    mapRequest.lenient || SPEL_EXPRESSION_WARNINGS.contains(pe.messageCode)
                )
            } catch (pe: Exception) {
                // Any other exception, including a failed cast in toMapOutput, is always an error.
                handleErrorOrWarning(
                    pe,
                    it,
                    false
                )
            }
        }

        // Per-definition failures travel in each output's messages, so the overall status is
        // SUCCESS either way.
        val status = Status.SUCCESS

        return MapResponse(map, status)
    }

    /**
     * Handles only calls on a Class value, as in T(Type).method(...), and only static methods not
     * declared by Class itself; returning null leaves other calls to the next resolver.
     */
    private class StaticMethodResolver : ReflectiveMethodResolver() {
        override fun resolve(
            context: EvaluationContext, targetObject: Any, name: String, argumentTypes: List<TypeDescriptor>
        ): MethodExecutor? = if (targetObject is Class<*>) super.resolve(context, targetObject, name, argumentTypes) else null

        override fun isCandidateForInvocation(method: Method, targetClass: Class<*>) =
            Modifier.isStatic(method.modifiers) && method.declaringClass != Class::class.java
    }

    /**
     * Logs at the chosen level and returns an output with no value, named by the action, carrying
     * one message with the code expression.evaluation.failed.
     */
    private fun handleErrorOrWarning(
        pe: Exception,
        it: MappingDefinition,
        isWarning: Boolean
    ): MapOutput {
        val logMessage = "Expression failed for \"${it.key}\": ${pe.message}"
        if (isWarning)
            logger.warn(
                logMessage
            )
        else
            logger.error(
                logMessage
            )
        val message = if (isWarning) {
            Message.warn("Unable to evaluate expression from $it: $pe", "expression.evaluation.failed")
        } else {
            Message.error("Unable to evaluate expression from $it: $pe", "expression.evaluation.failed")
        }
        return MapOutput(
            value = null,
            name = it.action,
            messages = listOf(message)
        )
    }

    /**
     * setMultivalues wraps a single value, null included, into a one-element list; setVisibility
     * casts to Boolean for both value and visibility, so a null or non-Boolean result throws and
     * is reported as an error.
     */
    private fun toMapOutput(definition: MappingDefinition, response: Any?): MapOutput {
        return when(definition.action) {
            "setMultivalues" -> MapOutput(
                value = if (response is Collection<*>) response else listOf(
                    response
                ),
                name = definition.action
            )
            "setVisibility" -> {
                (response as Boolean).let {
                    MapOutput(
                        value = it,
                        visible = it,
                        name = definition.action
                    )
                }
            }
            else ->
                MapOutput(
                    value = response,
                    name = definition.action
                )
        }
    }

    /**
     * This method takes a mapping definition that has a wildcard field name and, by way of evaluating the expression,
     * expands it into an list of definitions with the wildcards filled in.
     */
    private fun expandMapping(
        mappingDefinition: MappingDefinition,
        parser:SpelExpressionParser,
        context: EvaluationContext

    ): List<MappingDefinition> =
        if (mappingDefinition.key.contains(ARRAY_INDICATOR)) {
            // Size comes from the expression up to the first wildcard, trimmed to start at its
            // last '#': "#order.items[].name" evaluates "#order.items", and three elements give
            // keys with [0], [1] and [2].
            val size = try {
                (
                    (
                        parser
                            .parseExpression(
                                mappingDefinition
                                    .expression
                                    .substringBefore(ARRAY_INDICATOR)
                                    .replaceBeforeLast("#", "")
                            )
                            .getValue(context)
                    ) as Collection<*>
                ).size
            } catch(pe: Exception) {
                // A failing or non-collection prefix produces one entry with index 0; an empty
                // collection produces none.
                logger.debug(
                    pe
                )
                //send back a list with one entry.
                1
            }

            (0 until size).flatMap {
                // Recursion fills later wildcards, so nested lists expand into every index
                // combination.
                expandMapping(
                    MappingDefinition(
                        mappingDefinition.key.replaceFirst(ARRAY_INDICATOR, "[$it]"),
                        mappingDefinition.action,
                        mappingDefinition.expression.replaceFirst(ARRAY_INDICATOR, "[$it]")
                    ),
                    parser,
                    context
                )
            }
        } else
            listOf(
                mappingDefinition
            )
}

/**
 * SpEL message codes reported as warnings even when the request is not lenient.
 */
val SPEL_EXPRESSION_WARNINGS = setOf(
    SpelMessage.COLLECTION_INDEX_OUT_OF_BOUNDS,
    SpelMessage.PROPERTY_OR_FIELD_NOT_READABLE
)
