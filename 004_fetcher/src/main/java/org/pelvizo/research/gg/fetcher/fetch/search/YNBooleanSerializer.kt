/*
 * Lets Jackson write a nullable Boolean as the JSON string "Y" or "N", the reverse of
 * YNBooleanDeserializer, and write null as JSON null.
 */
package org.pelvizo.research.gg.fetcher.fetch.search

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

internal class YNBooleanSerializer : JsonSerializer<Boolean?>() {
    @Throws(IOException::class)
    override fun serialize(value: Boolean?, generator: JsonGenerator, provider: SerializerProvider) {
        // Null is matched first, so the else branch only ever sees false; true and false
        // round-trip through YNBooleanDeserializer unchanged.
        when (value) {
            null -> generator.writeNull()
            true -> generator.writeString("Y")
            else -> generator.writeString("N")
        }
    }
}
