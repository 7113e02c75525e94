/*
 * Fetches forms package details for an opportunity by substituting the id into a URI template and
 * posting an empty request. Replies without a usable package id are turned into null. The same
 * lookup with a fixed id acts as the connectivity probe, and serviceInfo bundles id, name, URI and
 * the current isConnected() result.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails
import org.pelvizo.research.grants.ggintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.MediaType
import org.springframework.stereotype.Component
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

@Component
class OpportunityPackagesRestClientImpl(
    @Value("\${pelvizo.gg.rest.opp.pkg.forms.uri}") private val oppPackageFormsUri: String,
    private val restClientBuilder: RestClient.Builder,
): OpportunityPackagesRestClient, Logging {
    companion object ApplicationWebServicesClient {

        /**
         * Fixed id used only by the connectivity probe.
         */
        private const val DUMMY_REQUEST = 123733
    }

    override fun formsPackage(id: Int): GgOpportunityPackageDetails? {

        val pkgDetails =  restClientBuilder.build()
            .post()
            .uri(oppPackageFormsUri.replace("{id}", id.toString()))
            .header("Accept-Encoding", "gzip, deflate, br")
            .accept(MediaType.ALL)
            .retrieve()
            .body<GgOpportunityPackageDetails>()
        // A null body or a blank packageId, such as "" or "  ", yields null.
        return pkgDetails?.let{
            if (it.packageId.isNotBlank()) it else null
        }
    }

    override fun serviceUri() = oppPackageFormsUri

    // Any call that completes without throwing counts as connected.
    override fun isConnectedThrowing(): Boolean {
        // Error statuses throw from retrieve by default; a null result still counts as connected.
        formsPackage(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        id = serviceId(),
        name = "Opportunity Package Details",
        connected = isConnected(),
        description = "This service provides details for a specific package for a specific opportunity.",
        uri = serviceUri(),
        category = ServiceCategory.GRANTS_GOV,
    )

    override fun serviceId() = "GGROPD"
}
