/*
 * Fetches one opportunity's details over REST by posting a form-encoded oppId to oppDetailsUri and
 * mapping the reply to GgOpportunityDetails. A reply that lacks both identifiers is treated as not
 * found and returned as null. Connectivity is checked by requesting a fixed opportunity id, and
 * serviceInfo reports that check.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class OpportunityDetailsRestClientImpl(
    private val oppDetailsUri: String,
    val restClientBuilder: RestClient.Builder,
) : OpportunityDetailsRestClient, Logging {
    override fun opportunityDetails(id: Int): GgOpportunityDetails? {
        // Builds a new client for each call and accepts any media type in the reply.
        val ret = restClientBuilder.build()
            .post()
            .uri(oppDetailsUri)
            .contentType(MediaType.APPLICATION_FORM_URLENCODED)
            .body("oppId=$id")
            .accept(MediaType.ALL)
            .retrieve()
            .body(GgOpportunityDetails::class.java)
        // A reply with opportunityId and id both null gives null, the same as an empty body.
        // Either field alone is enough to return the object.
        return if (ret != null && (ret.opportunityId != null || ret.id != null)) { ret } else { null }
    }

    override fun serviceUri(): String {
        return oppDetailsUri
    }

    override fun isConnected(): Boolean {
        return try { isConnectedThrowing() } catch (e: Exception) { logger.info(e.message ?: "call failed", e); false }
    }

    override fun isConnectedThrowing(): Boolean {
        // Only the absence of an exception matters here. A null result still counts as connected.
        opportunityDetails(DUMMY_REQUEST)
        return true
    }

    /**
     * Runs the live check through isConnected each time it is built.
     */
    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(serviceId(), "Opportunity Details", isConnected(), "This service provides details for a specific opportunity.", serviceUri(), ServiceCategory.GRANTS_GOV)
    }

    override fun serviceId(): String {
        return "GGROD"
    }

    companion object ApplicationWebServicesClient {
        private const val DUMMY_REQUEST = 123733
    }
}
