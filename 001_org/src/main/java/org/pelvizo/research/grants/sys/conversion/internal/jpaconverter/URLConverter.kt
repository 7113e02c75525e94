/*
 * Converts URL attributes to and from their text form in a database column.
 */
package org.pelvizo.research.grants.sys.conversion.internal.jpaconverter

import jakarta.persistence.AttributeConverter
import jakarta.persistence.Converter
import java.net.URI
import java.net.URL

/**
 * Stores a URL column as its text.
 */
@Converter
class URLConverter : AttributeConverter<URL?, String?> {
    /**
     * A null URL is stored as null.
     */
    override fun convertToDatabaseColumn(attribute: URL?): String? = attribute?.toExternalForm()

    /**
     * Stored text that is not an absolute, well-formed URI throws when the entity loads instead of
     * yielding null.
     */
    override fun convertToEntityAttribute(dbData: String?): URL? = dbData?.let { URI(it).toURL() }
}
