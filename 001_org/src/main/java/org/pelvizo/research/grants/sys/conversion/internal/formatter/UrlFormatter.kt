/*
 * Spring formatter for URL values that ignores the locale and prints the URL's external form.
 */
package org.pelvizo.research.grants.sys.conversion.internal.formatter

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.Locale

import org.springframework.format.Formatter
import org.springframework.stereotype.Component

/**
 * Convert URL to text and vice versa
 */
@Component
class UrlFormatter : Formatter<URL> {
    override fun print(url: URL, locale: Locale): String {
        return url.toExternalForm()
    }

    override fun parse(text: String, locale: Locale): URL {
        return try {
            // Text must first be valid URI syntax. A relative string such as "a/b" makes toURL
            // throw IllegalArgumentException directly, without this message.
            URI(text).toURL()
        } catch (ex: URISyntaxException) {
            // Syntax errors and unknown-protocol failures both become IllegalArgumentException,
            // with the cause kept.
            throw IllegalArgumentException("Unable to parse URL $text", ex)
        } catch (ex: MalformedURLException) {
            throw IllegalArgumentException("Unable to parse URL $text", ex)
        }
    }
}
