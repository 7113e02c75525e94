/*
 * Spring converter that maps the integer 0 to false and 1 to true.
 */
package org.pelvizo.research.grants.sys.conversion.internal.converter

import org.springframework.core.convert.converter.Converter
import org.springframework.stereotype.Component

/**
 * Converts INT (0/1) to boolean values.
 */
@Component
class IntToBooleanConverter: Converter<Int, Boolean?> {
    override fun convert(source: Int): Boolean? {
        // Any other integer, such as 2 or -1, yields null rather than an error.
        return when(source) {
            0 -> false
            1 -> true
            else -> null
        }
    }
}
