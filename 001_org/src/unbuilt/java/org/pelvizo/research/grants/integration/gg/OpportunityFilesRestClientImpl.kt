/*
 * Downloads opportunity files from Grants.gov as raw bytes and reports availability by fetching a
 * fixed file id; serviceInfo makes that live call on every invocation.
 */
package org.pelvizo.research.grants.integration.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.web.client.RestClient

class OpportunityFilesRestClientImpl(
    private val oppAttDlUri: String,
    private val restClient: RestClient
) : OpportunityFilesRestClient, Logging {
    companion object {
        /***
         * File id requested by the connectivity check.
         */
        private const val DUMMY_REQUEST = 35636
    }

    /**
     * Appends the id as a path segment, so id 7 requests "<oppAttDlUri>/7"; null is returned when
     * no body comes back.
     */
    override fun file(id: Int) = restClient.get().uri("$oppAttDlUri/${id}")
        .retrieve().body(ByteArray::class.java)

    override fun serviceUri(): String = oppAttDlUri

    /**
     * Swallows any Exception from the probe, logging it at info level, so callers see false
     * instead of an error.
     */
    override fun isConnected(): Boolean = try {
        isConnectedThrowing()
    } catch (e: Exception) {
        logger.info(e.message ?: "call failed", e)
        false
    }

    override fun isConnectedThrowing() = true.also { file(DUMMY_REQUEST) }

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        name = "File Download",
        connected = isConnected(),
        description = "This service provides access to a specific file for a specific opportunity.",
        location = serviceUri(),
        category = ServiceCategory.GRANTS_GOV
    )

    override fun serviceId(): String = "GGROFLED"
}
