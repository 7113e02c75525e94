/*
 * Implements form search over REST and builds download URLs for form artifacts. search posts the
 * parameters as JSON to formsSearchUri and maps the JSON reply to GgFormSearchResults. The URL
 * builders only format strings under formsUriBase and make no network call. Connectivity is probed
 * by running search with a fixed small request, and serviceInfo reports that probe's result.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import java.net.URI
import java.net.URL
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.FormSearchRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSearchParams
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSearchResults
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class FormSearchRestClientImpl(
    private val formsSearchUri: String,
    private val formsUriBase: String,
    private val restClientBuilder: RestClient.Builder,
) : FormSearchRestClient, Logging {
    override fun search(searchParams: GgFormSearchParams): GgFormSearchResults? {
        // A new RestClient is built from the shared builder on each call. The body is null when
        // the reply has no content.
        return restClientBuilder.build()
            .post()
            .uri(formsSearchUri)
            .contentType(MediaType.APPLICATION_JSON)
            .body(searchParams)
            .accept(MediaType.APPLICATION_JSON)
            .retrieve()
            .body(GgFormSearchResults::class.java)
    }

    override fun pdfUrl(id: Int, name: String, version: String): URL {
        // Name ABC and version 1.2 give formsUriBase/sample/ABC-V1.2.pdf; id is ignored here.
        return URI.create("$formsUriBase/sample/$name-V$version.pdf").toURL()
    }

    override fun readOnlyPdfUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/readonly/$name-V$version.pdf").toURL()
    }

    override fun schemaUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/schemas/$name-V$version.xsd").toURL()
    }

    override fun datUrl(id: Int, name: String, version: String): URL {
        // Only this builder uses id. Id 7, name ABC and version 1.2 give
        // formsUriBase/sample/ABC-V1.2_F7.xls.
        return URI.create("$formsUriBase/sample/$name-V${version}_F$id.xls").toURL()
    }

    override fun instructionsUrl(id: Int, name: String, version: String): URL {
        return URI.create("$formsUriBase/instructions/$name-V$version-Instructions.pdf").toURL()
    }

    override fun serviceUri(): String {
        return formsSearchUri
    }

    override fun isConnected(): Boolean {
        // Any exception from the probe is logged at info level and turned into false.
        return try { isConnectedThrowing() } catch (e: Exception) { logger.info(e.message ?: "call failed", e); false }
    }

    override fun isConnectedThrowing(): Boolean {
        // The results are discarded, so returning means only that the call did not throw.
        search(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        // Calls isConnected, so building this info makes a live search request.
        return ServiceInfo(serviceId(), "Form Search", isConnected(), "This service provides form search.", serviceUri(), ServiceCategory.GRANTS_GOV)
    }

    override fun serviceId(): String {
        return "GGRFS"
    }

    companion object ApplicationWebServicesClient {
        private val DUMMY_REQUEST = GgFormSearchParams(null, "all", null, 5, null)
    }
}
