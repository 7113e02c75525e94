/*
 * Downloads one opportunity folder as raw bytes from the configured base URI, with the id appended
 * as a path segment. The flow matches the attachment download: statuses matched by
 * NotFoundErrorHandler.INTERNAL_SERVER_ERROR_STATUS go to that handler, a 404 client error becomes
 * null, and other errors propagate. A fixed id drives the connectivity probe, and serviceInfo
 * reports the current isConnected() result.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.OpportunityFoldersRestClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.HttpStatus
import org.springframework.stereotype.Component
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

@Component
class OpportunityFoldersRestClientImpl(
    @Value("\${pelvizo.gg.rest.opp.folder.dl.uri}") val oppFolderDlUri: String,
    val restClientBuilder: RestClient.Builder,
) : OpportunityFoldersRestClient, Logging {
    companion object ApplicationWebServicesClient {

        /**
         * Fixed folder id used only by the connectivity probe.
         */
        private const val DUMMY_REQUEST = 10532
    }

    override fun folder(id: Int): ByteArray? {
        try {
            // Request path is "<base>/<id>", so id 10 against base ".../folder" calls
            // ".../folder/10".
            val folder = restClientBuilder.build().get()
                .uri("$oppFolderDlUri/$id")
                .retrieve()
                .onStatus(NotFoundErrorHandler.INTERNAL_SERVER_ERROR_STATUS,
                    NotFoundErrorHandler("Unable to retrieve folder: Zip file is blank."))
                .body<ByteArray>()
            return folder
        } catch (ex: HttpClientErrorException) {
            // Only a 404 client error becomes null; any other client error is rethrown unchanged.
            if (ex.statusCode == HttpStatus.NOT_FOUND) {
                return null
            } else {
                throw ex
            }
        }
    }

    override fun serviceUri() = oppFolderDlUri

    // Any call that completes without throwing counts as connected.
    override fun isConnectedThrowing(): Boolean {
        // Returning null for a missing folder still counts as connected; only a thrown exception
        // marks the service down.
        folder(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        id = serviceId(),
        name = "Folder Download",
        connected = isConnected(),
        description = "This service provides access to a specific folder containing files for a specific opportunity.",
        uri = serviceUri(),
        category = ServiceCategory.GRANTS_GOV,
    )

    override fun serviceId() = "GGROFLRD"
}
