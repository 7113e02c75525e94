package org.pelvizo.research.grants.ggintegration

import java.net.URL
import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Contains REST endpoints which provide form search and retrieval (PDFs, schemas) functionality.
 */
interface FormSearchRestClient : StandardWebServiceClient {

    /**
     * Searches for forms matching the supplied search params.
     */
    fun search(searchParams: GgFormSearchParams): GgFormSearchResults?

    /**
     * Converts id, name, and version information into a URL that allows retrieval of the corresponding PDF.
     */
    fun pdfUrl(id: Int, name: String, version: String) : URL

    /**
     * Converts id, name, and version information into a URL that allows retrieval of the corresponding
     * read-only PDF.
     */
    fun readOnlyPdfUrl(id: Int, name: String, version: String) : URL

    /**
     * Converts id, name, and version information into a URL that allows retrieval of the corresponding Schema.
     */
    fun schemaUrl(id: Int, name: String, version: String): URL

    /**
     * Converts id, name, and version information into a URL that allows retrieval of the corresponding DAT file.
     */
    fun datUrl(id: Int, name: String, version: String): URL

    /**
     * Converts id, name, and version information into a URL that allows retrieval of the corresponding
     * instructions.
     */
    fun instructionsUrl(id: Int, name: String, version: String): URL
}
