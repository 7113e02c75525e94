/*
 * Fetches package details for an opportunity by id and reports whether that endpoint answers.
 * formsPackage puts the id into the configured URI and sends a POST with no body. It returns null
 * when the response is empty or carries a blank packageId, and it does not catch transport or
 * status errors. isConnectedThrowing calls it with a fixed id, isConnected turns any exception
 * into false, and serviceInfo embeds that flag, so every serviceInfo call sends a live POST.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityPackageDetails
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class OpportunityPackagesRestClientImpl(
    private val oppPackageFormsUri: String, private val restClientBuilder: RestClient.Builder
) : OpportunityPackagesRestClient, Logging {

    companion object ApplicationWebServicesClient {
        private const val DUMMY_REQUEST = 123733

    }

    override fun formsPackage(id: Int): GgOpportunityPackageDetails? {
        // Every literal {id} in the URI is replaced by the decimal id, so id 42 puts "42" there;
        // any media type is accepted in reply.
        return restClientBuilder.build().post().uri(oppPackageFormsUri.replace("{id}", id.toString()))
            .accept(MediaType.ALL).retrieve().body(GgOpportunityPackageDetails::class.java)?.let { ret ->
                if (ret.packageId.isBlank()) {
                    null
                } else {
                    ret
                }
            }
    }

    override fun serviceUri(): String {
        return oppPackageFormsUri
    }

    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch (e: Exception) {
            logger.info(e.message ?: "call failed", e)
            false
        }
    }

    override fun isConnectedThrowing(): Boolean {
        // Any result that does not throw, including null, counts as connected.
        this.formsPackage(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId = serviceId(),
            name = "Opportunity Package Details",
            isConnected = isConnected(),
            description = "This service provides details for a specific package for a specific opportunity.",
            url = serviceUri(),
            serviceCategory = ServiceCategory.GRANTS_GOV
        )
    }

    override fun serviceId(): String {
        return "GGROPD"
    }

}
