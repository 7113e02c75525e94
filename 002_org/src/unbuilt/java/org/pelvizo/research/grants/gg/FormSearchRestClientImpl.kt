/*
 * Posts form search parameters as JSON to a fixed search URI through RestClient and reads the JSON
 * reply into results. Document URLs are built by string templates under a base URI without sending
 * any request. Connectivity is checked by running a fixed search, and serviceInfo repeats that
 * check each time it is built.
 */
package org.pelvizo.research.grants.gg

import java.net.URI
import java.net.URL

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class FormSearchRestClientImpl(
    private val formsSearchUri: String,
    private val formsUriBase: String,
    private val restClient: RestClient
): FormSearchRestClient, Logging {

    /**
     * Returns null when the reply has no body; error statuses raise exceptions from retrieve
     * rather than returning null.
     */
    override fun search(searchParams: GgFormSearchParams): GgFormSearchResults? {
        return restClient.post()
            .uri(formsSearchUri)
            .contentType(MediaType.APPLICATION_JSON)
            .body(searchParams)
            .accept(MediaType.APPLICATION_JSON)
            .retrieve()
            .body(GgFormSearchResults::class.java)
    }

    /**
     * Name and version are inserted unencoded, so characters not allowed in a URI make URI.create
     * throw IllegalArgumentException; id is unused in every builder except datUrl.
     */
    override fun pdfUrl(id: Int, name: String, version: String): URL =
        URI.create("$formsUriBase/sample/${name}-V${version}.pdf").toURL()

    override fun readOnlyPdfUrl(id: Int, name: String, version: String): URL =
        URI.create("$formsUriBase/readonly/${name}-V${version}.pdf").toURL()

    override fun schemaUrl(id: Int, name: String, version: String): URL =
        URI.create("$formsUriBase/schemas/${name}-V${version}.xsd").toURL()

    /**
     * With id 7, name "ABC" and version "1.2" this gives "<base>/sample/ABC-V1.2_F7.xls".
     */
    override fun datUrl(id: Int, name: String, version: String): URL =
        URI.create("$formsUriBase/sample/${name}-V${version}_F${id}.xls").toURL()

    override fun instructionsUrl(id: Int, name: String, version: String): URL =
        URI.create("$formsUriBase/instructions/${name}-V${version}-Instructions.pdf").toURL()

    override fun serviceUri() = formsSearchUri

    /**
     * The log message falls back to "call failed" when the exception has none.
     */
    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch (e: Exception) {
            logger.info(e.message ?: "call failed", e)
            false
        }
    }

    /**
     * The results are discarded, so even a null body counts as connected; only a thrown exception
     * makes isConnected return false.
     */
    override fun isConnectedThrowing(): Boolean {
        search(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            id = serviceId(),
            name = "Form Search",
            connected = isConnected(),
            description = "This service provides form search.",
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV
        )
    }

    override fun serviceId() = "GGRFS"

    companion object {
        /**
         * Created once and reused by every connectivity check.
         */
        private val DUMMY_REQUEST = GgFormSearchParams(null, "all", null, 5, null)
    }
}
