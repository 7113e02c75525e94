/*
 * Posts form search parameters as JSON to the configured search URI and builds download links for
 * form artifacts (sample PDF, read-only PDF, XSD schema, spreadsheet, instructions) under a
 * configured base URI, all named from the form name and version. The connection check runs a real
 * search with a fixed request, so reachability means a full round trip succeeded.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import java.net.URI
import java.net.URL

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgFormSearchParams
import org.pelvizo.research.grants.ggintegration.GgFormSearchResults
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.MediaType
import org.springframework.stereotype.Component
import org.springframework.web.client.RestClient

/**
 * This class implements rest client for making calls to the grants.gov form search service.
 */
@Component
class FormSearchRestClientImpl(
    @Value("\${pelvizo.gg.rest.forms.search.uri}")
    private val formsSearchUri: String,
    @Value("\${pelvizo.gg.forms.uri.base}")
    private val formsUriBase: String,
    private val restClientBuilder: RestClient.Builder
) : FormSearchRestClient, Logging {
    companion object ApplicationWebServicesClient {
        /**
         * Probe request sent only by isConnectedThrowing; its result is discarded.
         */
        private val DUMMY_REQUEST = GgFormSearchParams(
            null,
            "all",
            null
        )
    }

    /**
     * Builds a new RestClient from the injected builder on every call and deserializes the JSON
     * reply into GgFormSearchResults; the result is nullable, e.g. when the reply has no body.
     */
    override fun search(searchParams: GgFormSearchParams): GgFormSearchResults? =
        restClientBuilder.build().post()
            .uri(formsSearchUri)
            .contentType(MediaType.APPLICATION_JSON)
            .body(searchParams)
            .accept(MediaType.APPLICATION_JSON)
            .header("Accept-Encoding", "gzip, deflate, br")
            .retrieve()
            .body(GgFormSearchResults::class.java)

    /**
     * Example: name "SF424", version "4.0" gives "<base>/sample/SF424-V4.0.pdf". Name and version
     * are not encoded, so a character that is illegal in a URI makes URI.create throw
     * IllegalArgumentException.
     */
    override fun pdfUrl(
        id: Int,
        name: String,
        version: String
    ): URL =
        URI.create("$formsUriBase/sample/$name-V$version.pdf").toURL()

    override fun readOnlyPdfUrl(
        id: Int,
        name: String,
        version: String
    ): URL =
        URI.create("$formsUriBase/readonly/$name-V$version.pdf").toURL()

    override fun schemaUrl(
        id: Int,
        name: String,
        version: String
    ): URL =
        URI.create("$formsUriBase/schemas/$name-V$version.xsd").toURL()

    /**
     * The braces around version are required: without them "_F" would be read as part of the
     * identifier. Example: id 12, name "SF424", version "4.0" gives
     * "<base>/sample/SF424-V4.0_F12.xls".
     */
    override fun datUrl(
        id: Int,
        name: String,
        version: String
    ): URL =
        URI.create("$formsUriBase/sample/$name-V${version}_F$id.xls").toURL()

    override fun instructionsUrl(
        id: Int,
        name: String,
        version: String
    ): URL =
        URI.create("$formsUriBase/instructions/$name-V$version-Instructions.pdf").toURL()

    override fun serviceUri(): String = formsSearchUri

    /**
     * Returns true only when the probe search completes; any exception from search reaches the
     * caller instead of a false result.
     */
    override fun isConnectedThrowing(): Boolean {
        search(DUMMY_REQUEST)
        return true
    }

    /**
     * Recomputes the connection status on each call and pairs it with this client's id and search
     * URI.
     */
    override fun serviceInfo(): ServiceInfo =
        ServiceInfo(
            serviceId(),
            "Form Search",
            isConnected(),
            "This service provides form search.",
            serviceUri(),
            ServiceCategory.GRANTS_GOV
        )

    override fun serviceId(): String = "GGRFS"
}
