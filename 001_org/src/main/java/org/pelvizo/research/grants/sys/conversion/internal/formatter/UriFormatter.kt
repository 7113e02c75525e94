/*
 * Spring formatter that prints a URI with toString and parses text with the URI constructor; the
 * locale is ignored both ways.
 */
package org.pelvizo.research.grants.sys.conversion.internal.formatter

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

import org.springframework.format.Formatter
import org.springframework.stereotype.Component

/**
 * Convert URI to text and vice versa
 */
@Component
class UriFormatter : Formatter<URI> {
    override fun print(uri: URI, locale: Locale): String {
        return uri.toString()
    }

    override fun parse(text: String, locale: Locale): URI {
        return try {
            URI(text)
        } catch (ex: URISyntaxException) {
            throw IllegalArgumentException("Unable to parse URI $text", ex)
        }
    }
}
