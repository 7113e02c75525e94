/*
 * Formats URIs for Spring: printing returns the URI's string form. Parsing ignores the locale and
 * rethrows syntax errors as IllegalArgumentException naming the offending text.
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
        return try {
            URI(text)
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Unable to parse URI $text", e)
        }
    }
}
