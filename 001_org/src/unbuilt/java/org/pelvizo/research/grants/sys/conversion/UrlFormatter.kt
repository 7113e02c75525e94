package org.pelvizo.research.grants.sys.conversion

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.Locale
import org.springframework.format.Formatter

/**
 * Custom formatter for URLs
 * See the Spring [Formatter] documentation for more information.
 *
 * In addition, a [FormatterRegistrar] would need to be created
 * otherwise the created formatter needs to be added
 * to the current [FormattingConversionService] for it to be usable
 *
 * @see org.springframework.format.FormatterRegistrar for more information.
 */
class UrlFormatter : Formatter<URL> {
    /**
     * toExternalForm returns the URL text without any network lookup.
     */
    override fun print(url: URL, locale: Locale): String {
        return url.toExternalForm()
    }

    override fun parse(text: String, locale: Locale): URL {
        try {
            // Going through URI first rejects bad syntax that the URL constructor would accept,
            // and toURL also fails for relative or unknown-scheme input.
            return URI(text).toURL()
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Unable to parse URL $text", e)
        } catch (e: MalformedURLException) {
            // Both failures become IllegalArgumentException, so Spring reports them as conversion
            // errors.
            throw IllegalArgumentException("Unable to parse URL $text", e)
        }
    }
}
