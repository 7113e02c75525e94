/*
 * Lets Jackson read a JSON "Y"/"N" text value into a Boolean.
 */
package org.pelvizo.research.gg.fetcher.fetch.search

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class YNBooleanDeserializer : JsonDeserializer<Boolean>() {
    /**
     * Matching is exact and case-sensitive, so "y", "yes" or any other text gives null rather than
     * false.
     */
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Boolean? =
        when (parser.text) {
            "N" -> false
            "Y" -> true
            else -> null
        }
}
