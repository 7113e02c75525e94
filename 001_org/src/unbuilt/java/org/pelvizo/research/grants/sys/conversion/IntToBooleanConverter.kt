/*
 * Converts numbers to Boolean for Spring conversion: 0 gives false, 1 gives true, and any other
 * value gives null.
 */
package org.pelvizo.research.grants.sys.conversion

import org.springframework.core.convert.converter.Converter

class IntToBooleanConverter : Converter<Number, Boolean> {
    fun convert(i: Int): Boolean? {
        return when (i) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    override fun convert(source: Number): Boolean? {
        // toInt truncates, so 1.9 becomes 1 and yields true, while 2.0 yields null.
        return convert(source.toInt())
    }
}
