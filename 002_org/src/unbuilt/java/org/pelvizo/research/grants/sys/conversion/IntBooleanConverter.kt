/*
 * Truncates any Number to Int and returns true only for 1, so 1.9 gives true and 2 gives false.
 */
package org.pelvizo.research.grants.sys.conversion

import org.springframework.core.convert.converter.Converter

class IntBooleanConverter : Converter<Any, Any> {
    fun convert(source: Int): Boolean {
        return source == 1
    }

    override fun convert(source: Any): Any {
        return this.convert((source as Number).toInt())
    }
}
