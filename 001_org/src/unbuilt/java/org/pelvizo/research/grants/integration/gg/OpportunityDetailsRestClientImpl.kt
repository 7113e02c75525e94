/*
 * Calls the Grants.gov opportunity details endpoint and reports whether it is reachable.
 * opportunityDetails posts a form body and maps the reply; the connectivity methods reuse it with
 * a fixed id, and serviceInfo triggers that live call each time it runs.
 */
package org.pelvizo.research.grants.integration.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class OpportunityDetailsRestClientImpl(
    private val oppDetailsUri: String,
    private val restClient: RestClient
) : OpportunityDetailsRestClient, Logging {

    /**
     * Sends "oppId=<id>" as a form-encoded POST (id 7 gives "oppId=7") and returns null when the
     * response has no body.
     */
    override fun opportunityDetails(id: Int): GgOpportunityDetails? =
        restClient.post().uri(oppDetailsUri)
            .contentType(MediaType.APPLICATION_FORM_URLENCODED)
            .body("oppId=${id}")
            .accept(MediaType.ALL)
            .retrieve().body(GgOpportunityDetails::class.java)

    companion object {
        /***
         * Opportunity id requested by the connectivity check.
         */
        private const val DUMMY_REQUEST = 123733
    }

    override fun serviceUri(): String = oppDetailsUri

    override fun isConnected(): Boolean = try {
        isConnectedThrowing()
    } catch (e: Exception) {
        logger.info(e.message ?: "call failed", e)
        false
    }

    /**
     * Returns true only once the request finishes without throwing; the mapped result is ignored.
     */
    override fun isConnectedThrowing() = true.also { opportunityDetails(DUMMY_REQUEST) }

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        name = "Opportunity Details",
        connected = isConnected(),
        description = "This service provides details for a specific opportunity.",
        location = serviceUri(),
        category = ServiceCategory.GRANTS_GOV
    )

    override fun serviceId(): String = "GGROD"
}
