/*
 * Contract for converting a value, read from a bound property or passed directly, into a type
 * named by a target property or class. Overloads with a default return non-null; the others may
 * return null.
 */
package org.pelvizo.research.grants.sys.conversion

import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1

interface SafeConversionService {
    fun <VL: Any, TR: Any, VR: Any> convert(sourceProperty: KProperty0<VL?>, targetProperty: KProperty1<TR, VR?>): VR?
    fun <VL: Any, TR: Any, VR: Any> convert(sourceProperty: KProperty0<VL?>, targetProperty: KProperty1<TR, VR?>, defaultValue: VR): VR
    fun <VL: Any, VR: Any> convertVal(source: VL?, targetClass: Class<VR>, defaultValue: VR): VR
    fun <VL: Any, VR: Any> convertVal(source: VL?, targetClass: Class<VR>): VR?
}
