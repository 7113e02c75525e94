/*
 * Formats URLs for Spring, printing their external form. Parsing goes through URI first, so the
 * text is syntax-checked before URL conversion, and the locale is ignored.
 */
package org.pelvizo.research.grants.sys.conversion

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.Locale

import org.springframework.format.Formatter

class UrlFormatter : Formatter<URL> {

    override fun print(url: URL, locale: Locale): String {
        return url.toExternalForm()
    }

    override fun parse(text: String, locale: Locale): URL {
        return try {
            // toURL also throws IllegalArgumentException for a URI that is not absolute. That
            // exception is not caught and passes through unchanged.
            URI(text).toURL()
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Unable to parse URL $text", e)
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Unable to parse URL $text", e)
        }
    }
}
