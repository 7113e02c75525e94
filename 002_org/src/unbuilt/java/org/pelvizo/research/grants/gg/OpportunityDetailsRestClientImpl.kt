/*
 * Calls the opportunity details endpoint by POSTing a form-encoded oppId and mapping the response
 * onto GgOpportunityDetails. The connectivity check reuses that request with a fixed id, so
 * serviceInfo makes a live call each time it is built. isConnected turns any exception into false
 * after logging it.
 */
package org.pelvizo.research.grants.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class OpportunityDetailsRestClientImpl(
    private val oppDetailsUri: String,
    private val restClient: RestClient
) : OpportunityDetailsRestClient, Logging {

    companion object {
        private const val DUMMY_REQUEST = 123733
    }

    /**
     * RestClient's default handling throws on error statuses, and a 2xx response with no body
     * yields null. For id 42 the body sent is oppId=42.
     */
    override fun opportunityDetails(id: Int): GgOpportunityDetails? =
        restClient.post()
            .uri(oppDetailsUri)
            .contentType(MediaType.APPLICATION_FORM_URLENCODED)
            .body("oppId=$id")
            .accept(MediaType.ALL)
            .retrieve()
            .body(GgOpportunityDetails::class.java)

    override fun serviceId() = "GGROD"

    override fun serviceUri() = oppDetailsUri

    override fun isConnected(): Boolean =
        try {
            isConnectedThrowing()
        } catch (e: Exception) {
            logger.info(e.message ?: "call failed", e)
            false
        }

    override fun isConnectedThrowing(): Boolean {
        opportunityDetails(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() =
        ServiceInfo(
            serviceId = serviceId(),
            serviceName = "Opportunity Details",
            isConnected = isConnected(),
            description = "This service provides details for a specific opportunity.",
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV
        )
}
