/*
 * Provides string and lookup helpers that templates call by the registered name in each
 * @MapperFunction annotation, grouped under "Miscellaneous" by the base class constructor. mapVals
 * and mapPatternVals share one private pair-scanning routine and differ only in the comparison
 * they pass in: exact equality or a whole-string regex match. inSet and inPatternSet answer false
 * for a null value. fullName builds a display name from a map's name keys. Each function is a
 * @JvmStatic companion function, and no state is kept between calls.
 */
package org.pelvizo.research.pdf.mapper

import org.springframework.stereotype.Component

@Component
class MiscFunctions: FunctionProviderBase("Miscellaneous") {
    companion object {
        @JvmStatic
        @MapperFunction(
            registeredName = "trunc",
            description = """ex: #trunc("truncate a string", 10) = "truncate a"  Truncate a string to a max length."""
        )
        /**
         * Trimming comes before taking, so the length counts only what is left after outer
         * whitespace is removed: ("  abc  ", 2) gives "ab". A null input stays null, and a
         * negative length makes take throw IllegalArgumentException.
         */
        fun trunc(input: String?, length: Int): String? =
            input?.trim()?.take(length)

        @JvmStatic
        @MapperFunction(
            registeredName = "mapVals",
            description = """ex: #mapVals(#sponsor.name, "NIH", "National Institutes of Health (NIH)", "NSF", "National Science Foundation (NSF)", "Select from drop down options")  Map a value to a set of possible values allowed in the pdf field.  The last mapping value will be used as a default if supplied and no other value matches."""
        )
        fun mapVals(
            actualValue: String?,
            vararg mappings: String
        ): String? =
            mapV(actualValue, mappings) { value: String, mapping: String -> value.equals(mapping) }

        @JvmStatic
        @MapperFunction(
            registeredName = "mapPatternVals",
            description = """ex: #mapPatternVals(#sponsor.name, ".*NIH.*", "National Institutes of Health (NIH)", ".*NSF.*|.*National Science Foundation.*", "National Science Foundation (NSF)", "Select from drop down options")  Map a value to a set of possible values allowed in the pdf field.  The last mapping value will be used as a default if supplied and no other value matches."""
        )
        fun mapPatternVals(
            actualValue: String?,
            vararg mappings: String
        ): String? =
            mapV(actualValue, mappings) { actualVal: String, mappingPattern: String -> Regex(mappingPattern).matches(actualVal) }

        // Mappings are (candidate, result) pairs; an odd trailing entry is the default.
        private fun mapV(
            actualValue: String?,
            mappings: Array<out String>,
            mappingFun: (String, String) -> Boolean
        ): String? {
            if (actualValue != null) {
                var found: String? = null

                // The range stops before the last index, so an odd trailing default is never
                // tested as a candidate. With 5 entries i is 0 and 2, and with 4 entries i is also
                // 0 and 2. The first matching pair wins.
                for (i in 0 until mappings.size - 1 step 2) {
                    if (mappingFun.invoke(actualValue, mappings[i])) {
                        found = mappings[i + 1]
                        break
                    }
                }

                if (found != null) return found
            }
            // This is reached on a null value or when no pair matched. ("X", "A", "1", "B", "2",
            // "none") gives "none". An even count, including zero mappings, gives null.
            return if (mappings.size % 2 == 1) mappings.last() else null
        }

        @JvmStatic
        @MapperFunction(
            registeredName = "inSet",
            description = """ex: #inSet(#field, "value1", "value2", ...)  Tell whether this value is in the given set of strings."""
        )
        /**
         * An empty haystack gives false, and duplicate entries make no difference.
         */
        fun inSet(needle: String?, vararg haystack: String): Boolean =
            needle != null && haystack.toSet().contains(needle)

        @JvmStatic
        @MapperFunction(
            registeredName = "inPatternSet",
            description = """ex: #inPatternSet(#field, ".*value1", "val.?ue2", ...)  Tell whether this value matches any in the given set of patterns."""
        )
        /**
         * Every pattern is recompiled on each call and must match the whole needle.
         */
        fun inPatternSet(needle: String?, vararg haystack: String): Boolean =
            needle != null && haystack.toSet().map { it.toRegex() }.any { it.matches(needle) }

        @JvmStatic
        @MapperFunction(
            registeredName = "fullName",
            description = "ex: #fullName(#path.to.person, true) = \"Smith, Bob Ing\"  Takes an object that has the fields firstName, middleName, lastName and outputs a full name. The second argument is whether to list the last name first."
        )
        fun fullName(person: Map<String, *>?, lastNameFirst: Boolean): String {
            return if (person == null) {
                ""
            } else {
                // Missing keys become empty strings, and trim plus the double-space replace tidy
                // the gaps. firstName "Bob" and lastName "Smith" with no middle name give "Bob
                // Smith", which becomes "Bob Smith". Last-name-first with only lastName gives
                // "Smith,".
                if (lastNameFirst) {
                    "${person["lastName"] ?: ""}, ${person["firstName"] ?: ""} ${person["middleName"] ?: ""}"
                } else {
                    "${person["firstName"] ?: ""} ${person["middleName"] ?: ""} ${person["lastName"] ?: ""}"
                }.trim().replace("  ", " ")
            }
        }
    }
}
