/*
 * Spring converter that parses common textual boolean forms such as yes/no, on/off and y/n,
 * ignoring case.
 */
package org.pelvizo.research.grants.sys.conversion.internal.converter

import org.springframework.core.convert.converter.Converter
import org.springframework.stereotype.Component

@Component
class StringToBooleanConverter : Converter<String, Boolean?> {
    override fun convert(source: String): Boolean? {
        val value = source.trim()

        // Empty or whitespace-only input yields null instead of failing.
        if (value.isEmpty()) {
            return null
        }

        val lower = value.lowercase()
        // " YES " trims and lowercases to "yes" and returns true. Text in neither set, like
        // "maybe", throws, quoting the untrimmed input.
        return when {
            lower in TRUE_VALUES -> true
            lower in FALSE_VALUES -> false
            else -> throw IllegalArgumentException("Invalid boolean value '$source'")
        }
    }

    companion object {
        private val TRUE_VALUES = setOf("true", "on", "yes", "1", "y")
        private val FALSE_VALUES = setOf("false", "off", "no", "0", "n")
    }
}
