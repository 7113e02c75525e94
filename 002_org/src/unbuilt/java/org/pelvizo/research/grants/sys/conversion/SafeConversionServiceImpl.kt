/*
 * Adapts a Spring ConversionService so that values convert into a Kotlin property's reflected Java
 * type. Both the source and target TypeDescriptors are built from the properties. The
 * property-to-property path reads the source through call() on the bound property. When Spring
 * reports ConversionFailedException, that path logs a warning and returns null. The default-taking
 * overloads delegate to the plain forms and fall back only on a null result.
 */
package org.pelvizo.research.grants.sys.conversion

import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.javaType

import org.apache.logging.log4j.kotlin.Logging
import org.springframework.core.ResolvableType
import org.springframework.core.convert.ConversionFailedException
import org.springframework.core.convert.ConversionService
import org.springframework.core.convert.TypeDescriptor

class SafeConversionServiceImpl(private val conversionService: ConversionService) : SafeConversionService, Logging {

    override fun <VL, TR, VR> convert(sourceProperty: KProperty0<VL>, targetProperty: KProperty1<TR, VR>) =
        try {
            val (source, target) = toTypeDescriptors(sourceProperty, targetProperty)
            // call() reads the bound property's current value each time. The cast to VR? is
            // unchecked under erasure, so a mismatched type surfaces only where the result is
            // used.
            conversionService.convert(sourceProperty.call(), source, target) as VR?
        } catch (e: ConversionFailedException) {
            // A failed conversion becomes null here, so the default-taking overload will replace
            // it with its defaultValue.
            logger.warn("Failed to convert $sourceProperty to $targetProperty", e)
            null
        }

    /**
     * Descriptors here carry no annotations, so property annotations take no part, and conversion failures
     * are not caught.
     */
    override fun <TR, VR> convert(sourceValue: Any?, targetProperty: KProperty1<TR, VR>): VR? =
        conversionService.convert(
            sourceValue,
            TypeDescriptor.forObject(sourceValue),
            TypeDescriptor(ResolvableType.forType(targetProperty.returnType.javaType), null, null)
        ) as VR?

    override fun <VL, TR, VR> convert(sourceProperty: KProperty0<VL>, targetProperty: KProperty1<TR, VR>, defaultValue: VR) =
        convert(sourceProperty, targetProperty) ?: defaultValue


    /**
     * A null source or null result yields defaultValue, but exceptions thrown by the delegate
     * still propagate to the caller.
     */
    override fun <TR, VR> convert(sourceValue: Any?, targetProperty: KProperty1<TR, VR>, defaultValue: VR) =
        convert(sourceValue, targetProperty) ?: defaultValue

    // The source descriptor carries the target getter's annotations; the target descriptor carries the source's.
    private fun <VL, TR, VR> toTypeDescriptors(sourceProperty: KProperty0<VL>, targetProperty: KProperty1<TR, VR>) =
        (
            TypeDescriptor(
                ResolvableType.forType(sourceProperty.returnType.javaType),
                null,
                targetProperty.getter.annotations.toTypedArray()
            ) to
                TypeDescriptor(
                    ResolvableType.forType(targetProperty.returnType.javaType),
                    null,
                    sourceProperty.getter.annotations.toTypedArray() + sourceProperty.annotations.toTypedArray()
                )
            )
}
