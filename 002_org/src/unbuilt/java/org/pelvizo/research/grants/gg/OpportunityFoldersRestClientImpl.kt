/*
 * Downloads a folder as raw bytes by GETting the base URI plus a slash and the id, so base X with
 * id 12 becomes X/12. isConnectedThrowing requests the fixed DUMMY_REQUEST id and returns true
 * once the call completes, without checking the bytes. isConnected logs any exception and returns
 * false. Because serviceInfo calls isConnected, building it always makes one live download
 * request.
 */
package org.pelvizo.research.grants.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.springframework.web.client.RestClient

class OpportunityFoldersRestClientImpl(
    private val oppFolderDlUri: String,
    private val restClient: RestClient
) : OpportunityFoldersRestClient, Logging {

    companion object {
        private const val DUMMY_REQUEST = 10532
    }

    override fun folder(id: Int): ByteArray? =
        restClient.get()
            .uri("$oppFolderDlUri/$id")
            .retrieve()
            .body(ByteArray::class.java)

    override fun serviceId() = "GGROFLRD"

    override fun serviceUri() = oppFolderDlUri

    override fun isConnected(): Boolean =
        try {
            isConnectedThrowing()
        } catch (e: Exception) {
            logger.info(e.message ?: "call failed", e)
            false
        }

    override fun isConnectedThrowing(): Boolean {
        folder(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() =
        ServiceInfo(
            serviceId = serviceId(),
            serviceName = "Folder Download",
            description = "This service provides access to a specific folder containing files for a specific opportunity.",
            isConnected = isConnected(),
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV
        )
}
