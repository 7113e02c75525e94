/*
 * Fetches the package form details for one opportunity id and also reports whether that endpoint
 * is reachable. formsPackage puts the id into the configured URI template, sends a POST that
 * accepts any media type, and decodes the body into GgOpportunityPackageDetails. isConnected wraps
 * isConnectedThrowing, which sends a real request with a fixed id. serviceInfo calls isConnected,
 * so building it always makes a live request.
 */
package org.pelvizo.research.grants.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

/**
 * This service provides details for a specific package for a specific opportunity.
 */
class OpportunityPackagesRestClientImpl(
    private val oppPackageFormsUri: String,
    private val restClient: RestClient,
) : OpportunityPackagesRestClient, Logging {

    companion object ApplicationWebServicesClient {
        private const val DUMMY_REQUEST = 123733
    }

    override fun formsPackage(id: Int): GgOpportunityPackageDetails? {
        // Every "{id}" in the template is replaced, so a template ".../{id}/forms" with id 42
        // becomes ".../42/forms"; a template without "{id}" sends the same URI for every id.
        val uri = oppPackageFormsUri.replace("{id}", "$id")
        return restClient
            .post()
            .uri(uri)
            .accept(MediaType.ALL)
            .retrieve()
            .body<GgOpportunityPackageDetails>()
    }

    override fun serviceUri(): String {
        return oppPackageFormsUri
    }

    override fun isConnected() = try {
        isConnectedThrowing()
    } catch (e: Exception) {
        logger.info(e.message ?: "call failed", e)
        false
    }

    override fun isConnectedThrowing(): Boolean {
        // The result is discarded, so a null body still counts as connected; only a thrown
        // exception makes isConnected return false after logging it at info level.
        formsPackage(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        serviceName = "Opportunity Package Details",
        available = isConnected(),
        description = "This service provides details for a specific package for a specific opportunity.",
        serviceUri = serviceUri(),
        serviceCategory = ServiceCategory.GRANTS_GOV
    )

    override fun serviceId(): String = "GGROPD"
}
