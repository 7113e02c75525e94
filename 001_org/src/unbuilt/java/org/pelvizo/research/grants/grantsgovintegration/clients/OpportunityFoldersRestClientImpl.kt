/*
 * Downloads one opportunity folder by numeric id as raw bytes and reports whether the folder
 * endpoint answers. folder maps a 404 to null and lets other failures propagate.
 * isConnectedThrowing requests a fixed id, and isConnected logs any exception and converts it to
 * false. serviceInfo calls isConnected, so building the descriptor performs a live request.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.OpportunityFoldersRestClient
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.HttpStatus
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient

class OpportunityFoldersRestClientImpl(val oppFolderDlUri: String, val restClientBuilder: RestClient.Builder) :
    OpportunityFoldersRestClient, Logging {

    companion object ApplicationWebServicesClient {
        /**
         * Fixed id requested only by the probe.
         */
        private const val DUMMY_REQUEST = 10532

    }

    override fun folder(id: Int): ByteArray? {
        return try {
            // Each call builds its own RestClient, so id 12 becomes a GET to the base URI plus
            // "/12". Responses matching the predicate are routed to a NotFoundErrorHandler
            // carrying the folder message before the body is read.
            restClientBuilder.build().get().uri("$oppFolderDlUri/$id").retrieve()
                .onStatus(NotFoundErrorHandler.INTERNAL_SERVER_ERROR_STATUS,
                    NotFoundErrorHandler("Unable to retrieve folder: Zip file is blank.")
                )
                .body(ByteArray::class.java)
        } catch (e: HttpClientErrorException) {
            // A 404 means no folder and gives null; other client errors reach the caller.
            if (e.statusCode == HttpStatus.NOT_FOUND) {
                null
            } else {
                throw e
            }
        }
    }

    override fun serviceUri(): String {
        return oppFolderDlUri
    }

    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch (e: Exception) {
            logger.info(e.message ?: "call failed", e)
            false
        }
    }

    override fun isConnectedThrowing(): Boolean {
        // The result is discarded, so a null from a 404 still returns true.
        this.folder(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId = serviceId(),
            name = "Folder Download",
            isConnected = isConnected(),
            description = "This service provides access to a specific folder containing files for a specific opportunity.",
            url = serviceUri(),
            serviceCategory = ServiceCategory.GRANTS_GOV
        )
    }

    override fun serviceId(): String {
        return "GGROFLRD"
    }

}
