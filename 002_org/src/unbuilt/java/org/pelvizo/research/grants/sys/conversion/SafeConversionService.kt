/*
 * Converts values into the declared type of a target property, from either a bound property or a
 * raw value. Each form has a variant that substitutes a default when the result is null.
 */
package org.pelvizo.research.grants.sys.conversion

import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1

interface SafeConversionService {
    fun <VL, TR, VR> convert(sourceProperty: KProperty0<VL>, targetProperty: KProperty1<TR, VR>): VR?

    fun <TR, VR> convert(sourceValue: Any?, targetProperty: KProperty1<TR, VR>): VR?

    fun <VL, TR, VR> convert(sourceProperty: KProperty0<VL>, targetProperty: KProperty1<TR, VR>, defaultValue: VR): VR

    fun <TR, VR> convert(sourceValue: Any?, targetProperty: KProperty1<TR, VR>, defaultValue: VR): VR
}
