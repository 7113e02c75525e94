/*
 * Wraps the remote opportunity details lookup: opportunityDetails posts an opportunity id as a
 * form field to the configured URI and maps the reply to GgOpportunityDetails. The same URI is
 * reported by serviceUri and placed in serviceInfo. isConnectedThrowing reuses the lookup with a
 * fixed id as a probe, and serviceInfo reads isConnected() each time it is built.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails
import org.pelvizo.research.grants.ggintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType
import org.springframework.stereotype.Component
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

@Component
class OpportunityDetailsRestClientImpl(
    @Value("\${pelvizo.gg.rest.opp.details.uri}") private val oppDetailsUri: String,
    val restClientBuilder: RestClient.Builder,
) : OpportunityDetailsRestClient, Logging {
    companion object ApplicationWebServicesClient {

        /**
         * Fixed id sent only by the connectivity probe; its reply is discarded.
         */
        private const val DUMMY_REQUEST = 123733
    }

    override fun opportunityDetails(id: Int): GgOpportunityDetails? {

        // A new RestClient is built from the shared builder on every call; the body is the form
        // string "oppId=<id>", so id 42 sends oppId=42.
        val details = restClientBuilder.build()
            .post()
            .uri(oppDetailsUri)
            .contentType(MediaType.APPLICATION_FORM_URLENCODED)
            .body("oppId=$id")
            .accept(MediaType.ALL)
            .header(HttpHeaders.ACCEPT_ENCODING, "gzip, deflate, br")
            .retrieve()
            .body<GgOpportunityDetails>()
        // A missing body gives null, and so does a body whose opportunityId and id are both null,
        // so callers treat both the same as no match.
        return details?.let{
            if (it.opportunityId != null || it.id != null) it else null
        }
    }

    override fun serviceUri() = oppDetailsUri

    // Any call that completes without throwing counts as connected.
    override fun isConnectedThrowing(): Boolean {
        // Error statuses raise exceptions from retrieve by default and propagate out of this call;
        // any parsed reply, even null, counts as connected.
        opportunityDetails(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        id = serviceId(),
        name = "Opportunity Details",
        connected = isConnected(),
        description = "This service provides details for a specific opportunity.",
        uri = serviceUri(),
        category = ServiceCategory.GRANTS_GOV,
    )

    override fun serviceId() = "GGROD"
}
