/*
 * Downloads one opportunity attachment as raw bytes from the configured base URI with the id
 * appended as a path segment. A 404 client error becomes null and other failures propagate. The
 * download is reused with a fixed id as the connectivity probe, and serviceInfo gathers id, name,
 * URI and the current isConnected() result into a ServiceInfo.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.OpportunityFilesRestClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.HttpStatus
import org.springframework.stereotype.Component
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

@Component
class OpportunityFilesRestClientImpl(
    @Value("\${pelvizo.gg.rest.opp.att.dl.uri}") val oppAttDlUri: String,
    val restClientBuilder: RestClient.Builder,
) : OpportunityFilesRestClient, Logging {
    companion object ApplicationWebServicesClient {

        /**
         * Fixed attachment id used only by the connectivity probe.
         */
        private const val DUMMY_REQUEST = 35636
    }

    override fun file(id: Int): ByteArray? {
        try {
            // Request path is "<base>/<id>", so base ".../dl" with id 7 calls ".../dl/7".
            val file = restClientBuilder.build().get()
                .uri("$oppAttDlUri/$id")
                .retrieve()
                .onStatus(NotFoundErrorHandler.INTERNAL_SERVER_ERROR_STATUS,
                    NotFoundErrorHandler("Unable to retrieve attachment: Invalid attachment id."))
                .body<ByteArray>()
            return file
        } catch (ex: HttpClientErrorException) {
            // Only a 404 client error maps to null; other client errors are rethrown, and other
            // exception types are not caught here.
            if (ex.statusCode == HttpStatus.NOT_FOUND) {
                return null
            } else {
                throw ex
            }
        }
    }

    override fun serviceUri() = oppAttDlUri

    // Any call that completes without throwing counts as connected.
    override fun isConnectedThrowing(): Boolean {
        // A 404 for the probe id returns null without throwing, so it still counts as connected.
        file(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        id = serviceId(),
        name = "File Download",
        connected = isConnected(),
        description = "This service provides access to a specific file for a specific opportunity.",
        uri = serviceUri(),
        category = ServiceCategory.GRANTS_GOV,
    )

    override fun serviceId() = "GGROFLED"
}
