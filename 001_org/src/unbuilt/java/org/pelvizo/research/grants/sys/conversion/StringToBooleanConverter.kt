/*
 * Parses text into Boolean by trimming and lower-casing it, then matching it against fixed true
 * and false word sets. Blank input yields null rather than false. Any unrecognised word throws
 * IllegalArgumentException, which Spring reports as a conversion failure.
 */
package org.pelvizo.research.grants.sys.conversion

import java.util.Locale
import org.springframework.core.convert.converter.Converter

class StringToBooleanConverter : Converter<String, Boolean> {
    companion object {
        private val TRUE_VALUES = setOf(
            "true",
            "on",
            "yes",
            "1",
            "y",
        )

        private val FALSE_VALUES = setOf(
            "false",
            "off",
            "no",
            "0",
            "n"
        )
    }
    override fun convert(source: String): Boolean? {
        val value = source.trim()
        // Whitespace-only input such as "   " trims to empty and returns null.
        if (value.isEmpty()) {
            return null
        }
        // Lower-casing with Locale.ROOT keeps matching independent of the default locale, so " YES
        // " becomes "yes" and gives true.
        val lowerValue = value.lowercase(Locale.ROOT)
        return if (TRUE_VALUES.contains(lowerValue)) {
            true
        } else if (FALSE_VALUES.contains(lowerValue)) {
            false
        } else {
            // The message quotes the untrimmed source, so "maybe " appears with its trailing
            // space.
            throw IllegalArgumentException("Invalid boolean value '$source'")
        }
    }
}
