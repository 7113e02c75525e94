/*
 * Runs an opportunity search by POSTing the parameters as JSON and mapping the JSON reply to
 * search results, and reports whether the search endpoint answers. opportunitySearch catches
 * nothing, so HTTP and conversion errors reach the caller. isConnectedThrowing sends a fixed
 * parameter object, and isConnected logs any exception and returns false. serviceInfo embeds that
 * flag, so each descriptor costs one search call.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.OpportunitySearchRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgOppSearchParams
import org.pelvizo.research.grants.grantsgovintegration.models.GgOppSearchResults
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient

class OpportunitySearchRestClientImpl(private val oppSearchUri: String, private val restClientBuilder: RestClient.Builder) :
    OpportunitySearchRestClient, Logging {

    companion object ApplicationWebServicesClient {
        /**
         * Created once with the companion and reused by every probe; the fifteen positional
         * arguments must follow the GgOppSearchParams constructor order.
         */
        private val DUMMY_REQUEST = GgOppSearchParams(
            null, false, "", false, null, null, null, "", 0, 1, null, null, null, "", "active"
        )
    }

    override fun opportunitySearch(searchParams: GgOppSearchParams): GgOppSearchResults? {
        // A fresh RestClient is built per call; the result is null when the response has no body.
        return restClientBuilder.build().post().uri(oppSearchUri).contentType(MediaType.APPLICATION_JSON)
            .body(searchParams).accept(MediaType.APPLICATION_JSON).retrieve().body(GgOppSearchResults::class.java)
    }

    override fun serviceUri(): String {
        return oppSearchUri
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
        // Search results are discarded; reaching the return without an exception is the only
        // success signal.
        this.opportunitySearch(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId = serviceId(),
            name = "Opportunity Search",
            isConnected = isConnected(),
            description = "This service provides opportunity search.",
            url = serviceUri(),
            serviceCategory = ServiceCategory.GRANTS_GOV
        )
    }

    override fun serviceId(): String {
        return "GGROS"
    }

}
