/*
 * Wraps a Spring ConversionService so that a ConversionFailedException is logged as a warning and
 * becomes null instead of propagating. Property-based conversion reads the current value of a
 * bound source property. It then converts that value using type descriptors built from both
 * properties' declared types and annotations, so annotation-driven converters can apply.
 * Value-based conversion converts a plain value to a class. Each form has an overload that falls
 * back to a supplied default whenever the result is null.
 */
package org.pelvizo.research.grants.sys.conversion.internal

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.core.ResolvableType
import org.springframework.core.convert.ConversionFailedException
import org.springframework.core.convert.ConversionService
import org.springframework.core.convert.TypeDescriptor
import org.springframework.stereotype.Component

@Component
class SafeConversionServiceImpl(private val conversionService: ConversionService) : SafeConversionService, Logging {
    override fun <VL: Any, TR: Any, VR: Any> convert(
        sourceProperty: KProperty0<VL?>,
        targetProperty: KProperty1<TR, VR?>
    ): VR? = try {
        // The descriptors carry the declared generic types, which the runtime class of the value
        // alone would not give.
        val (source, target) = sourceProperty.toTypeDescriptors(targetProperty)
        @Suppress("UNCHECKED_CAST")
        conversionService.convert(sourceProperty.call(), source, target) as VR?
    } catch (e: ConversionFailedException) {
        // Only ConversionFailedException is caught; other conversion exceptions, such as a missing
        // converter, still propagate.
        logger.warn("Failed to convert $sourceProperty to $targetProperty", e)
        null
    }

    /**
     * The default also replaces a null produced by a successful conversion, not only a failed one.
     */
    override fun <VL: Any, TR: Any, VR: Any> convert(sourceProperty: KProperty0<VL?>, targetProperty: KProperty1<TR, VR?>, defaultValue: VR) =
        convert(sourceProperty, targetProperty) ?: defaultValue

    override fun <VL: Any, VR: Any> convertVal(source: VL?, targetClass: Class<VR>): VR? = try {
        conversionService.convert(source, targetClass)
    } catch (e: ConversionFailedException) {
        logger.warn("Failed to convert $source to $targetClass", e)
        null
    }

    override fun <VL: Any, VR: Any> convertVal(source: VL?, targetClass: Class<VR>, defaultValue: VR): VR =
        convertVal(source, targetClass) ?: defaultValue

    /**
     * Builds the source and target type descriptors; the target descriptor carries the annotations found on this
     * property's getter, field, setter and setter parameter.
     */
    private fun <VL, VR> KProperty<VL>.toTypeDescriptors(property: KProperty<VR>): Pair<TypeDescriptor, TypeDescriptor> {
        val getterAnnotations = getter.annotations.toTypedArray()
        // Only var properties have a setter; a val contributes no setter or setter-parameter
        // annotations.
        val setterAnnotations = (this as? KMutableProperty<*>)?.setter?.annotations?.toTypedArray() ?: emptyArray()
        val setterParameterAnnotations = (this as? KMutableProperty<*>)?.setter?.javaMethod?.parameters?.get(0)
            ?.annotations?.toList() ?: emptyList()
        // A property without a backing field contributes nothing here.
        val fieldAnnotations = javaField?.annotations?.toList() ?: emptyList()
        val type = ResolvableType.forType(returnType.javaType)

        return Pair(
                TypeDescriptor(type, null, property.getter.annotations.toTypedArray()),
                TypeDescriptor(
                        ResolvableType.forType(property.returnType.javaType), null,
                        getterAnnotations + fieldAnnotations + setterAnnotations + setterParameterAnnotations
                )
        )
    }
}
