/*
 * Formats and parses java.net.URI values for Spring formatting. The locale is ignored in both
 * directions, and syntax errors surface as IllegalArgumentException carrying the rejected text.
 */
package org.pelvizo.research.grants.sys.conversion

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import org.springframework.format.Formatter

class UriFormatter : Formatter<URI> {
    override fun print(uri: URI, locale: Locale): String {
        return uri.toString()
    }

    override fun parse(text: String, locale: Locale): URI {
        try {
            // URI accepts relative references, so "a/b" parses, while text containing a space such
            // as "a b" is rejected.
            return URI(text)
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Unable to parse URI $text", e)
        }
    }
}
