/*
 * Downloads an opportunity's folder as raw bytes from Grants.gov and reports availability by
 * fetching a fixed folder id; serviceInfo repeats that live call each time.
 */
package org.pelvizo.research.grants.integration.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.web.client.RestClient

class OpportunityFoldersRestClientImpl(
    private val oppFolderDlUri: String,
    private val restClient: RestClient
) : OpportunityFoldersRestClient, Logging {
    companion object {
        /***
         * Folder id requested by the connectivity check.
         */
        private const val DUMMY_REQUEST = 10532
    }

    /**
     * The id becomes the last path segment, so id 10532 requests "<oppFolderDlUri>/10532"; the
     * body is returned as bytes, or null if empty.
     */
    override fun folder(id: Int) = restClient.get().uri("$oppFolderDlUri/${id}")
        .retrieve().body(ByteArray::class.java)

    override fun serviceUri(): String = oppFolderDlUri

    override fun isConnected(): Boolean = try {
        isConnectedThrowing()
    } catch (e: Exception) {
        logger.info(e.message ?: "call failed", e)
        false
    }

    /**
     * The probe's bytes are discarded; reaching this point without an exception is what yields
     * true.
     */
    override fun isConnectedThrowing() = true.also { folder(DUMMY_REQUEST) }

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        name = "Folder Download",
        connected = isConnected(),
        description = "This service provides access to a specific folder containing files for a specific opportunity.",
        location = serviceUri(),
        category = ServiceCategory.GRANTS_GOV
    )

    override fun serviceId(): String = "GGROFLRD"
}
