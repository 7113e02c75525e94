/*
 * Downloads a file as raw bytes with a GET to the base URI, with the id appended as a path
 * segment; for a base X and id 7, the request goes to X/7. The connectivity probe downloads the
 * fixed DUMMY_REQUEST id and discards the bytes, so any call that completes counts as connected,
 * even one returning null. serviceInfo runs that probe on every call.
 */
package org.pelvizo.research.grants.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.springframework.web.client.RestClient

class OpportunityFilesRestClientImpl(
    private val oppAttDlUri: String,
    private val restClient: RestClient
) : OpportunityFilesRestClient, Logging {

    companion object {
        private const val DUMMY_REQUEST = 35636
    }

    override fun file(id: Int): ByteArray? =
        restClient.get()
            .uri("$oppAttDlUri/$id")
            .retrieve()
            .body(ByteArray::class.java)

    override fun serviceId() = "GGROFLED"

    override fun serviceUri() = oppAttDlUri

    override fun isConnected(): Boolean =
        try {
            isConnectedThrowing()
        } catch (e: Exception) {
            logger.info(e.message ?: "call failed", e)
            false
        }

    override fun isConnectedThrowing(): Boolean {
        file(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() =
        ServiceInfo(
            serviceId = serviceId(),
            serviceName = "File Download",
            description = "This service provides access to a specific file for a specific opportunity.",
            isConnected = isConnected(),
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV
        )
}
