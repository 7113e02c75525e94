/*
 * Posts JSON form searches with RestClient and builds download URLs for form files from a separate
 * base address. The URL builders only format strings and make no request. Search and the
 * connectivity probe post to the search URI. serviceInfo calls isConnected, which posts a fixed
 * search, so each info lookup goes over the network.
 */
package org.pelvizo.research.grants.grantsgovintegration.restclients

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.FormSearchRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSearchParams
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSearchResults
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient
import java.net.URI
import java.net.URL

/**
 * Form Search REST service client service
 */
class FormSearchRestClientImpl(
    private val formsSearchUri: String,
    private val formsUriBase: String,
    private val restClient: RestClient,
): FormSearchRestClient, Logging {
    override fun search(searchParams: GgFormSearchParams): GgFormSearchResults? {

        // Posts the params as JSON. A non-2xx status makes retrieve throw, while an empty body
        // returns null.
        return restClient.post().uri(formsSearchUri)
            .contentType(MediaType.APPLICATION_JSON)
            .body(searchParams)
            .accept(MediaType.APPLICATION_JSON)
            .retrieve()
            .body(GgFormSearchResults::class.java)
    }

    /**
     * The path is built from name and version, so name ABC with version 1.2 gives
     * base/sample/ABC-V1.2.pdf. URI.create throws on characters that are illegal in a URI, such as
     * a space.
     */
    override fun pdfUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/sample/$name-V$version.pdf").toURL()
    }

    override fun readOnlyPdfUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/readonly/$name-V$version.pdf").toURL()
    }

    override fun schemaUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/schemas/$name-V$version.xsd").toURL()
    }

    override fun datUrl(id: Int, name: String, version: String): URL {
        // The braces keep _F out of the variable name, so id 7, name ABC and version 1.2 give
        // base/sample/ABC-V1.2_F7.xls.
        return URI.create("$formsUriBase/sample/$name-V${version}_F$id.xls").toURL()
    }

    override fun instructionsUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/instructions/$name-V$version-Instructions" + ".pdf").toURL()
     }

    override fun serviceUri(): String {
        return formsSearchUri
    }
    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch (e: Exception) {
            // Uses fixed text when the exception has no message, then reports not connected.
            logger.info(e.message?: "call failed", e)
            false
        }
    }

    override fun isConnectedThrowing(): Boolean {
        // The results are discarded, because only whether the call throws matters.
        search(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId = serviceId(),
            title = "Form Search",
            connected = isConnected(),
            description = "This service provides form search.",
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV,
        )
    }

    override fun serviceId(): String {
        return "GGRFS"
    }

    companion object {
        /**
         * Built once and reused by every connectivity probe.
         */
        private val DUMMY_REQUEST = GgFormSearchParams(
            null, "all", null, 5, null
        )
    }
}
