/*
 * Declares a form search that may return null, plus builders of URLs for a form's sample PDF,
 * read-only PDF, schema, data file and instructions from the form's id, name and version.
 */
package org.pelvizo.research.grants.gg

import java.net.URL

import org.pelvizo.research.grants.services.StandardWebServiceClient

interface FormSearchRestClient: StandardWebServiceClient {
    fun search(searchParams: GgFormSearchParams): GgFormSearchResults?
    fun pdfUrl(id: Int, name: String, version: String): URL
    fun readOnlyPdfUrl(id: Int, name: String, version: String): URL
    fun schemaUrl(id: Int, name: String, version: String): URL
    fun datUrl(id: Int, name: String, version: String): URL
    fun instructionsUrl(id: Int, name: String, version: String): URL
}
