/*
 * Runs an opportunity search by posting the search parameters as JSON to the configured URI and
 * returning the parsed results unchanged. No filtering is applied, so a missing body comes back as
 * null. The connectivity probe posts one fixed parameter object, and serviceInfo bundles id, name,
 * URI and the current isConnected() result.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.GgOppSearchParams
import org.pelvizo.research.grants.ggintegration.GgOppSearchResults
import org.pelvizo.research.grants.ggintegration.OpportunitySearchRestClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.beans.factory.annotation.Value
import org.springframework.http.MediaType
import org.springframework.stereotype.Component
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

@Component
class OpportunitySearchRestClientImpl(
    @Value("\${pelvizo.gg.rest.opp.search.uri}") private val oppSearchUri: String,
    private val restClientBuilder: RestClient.Builder,
): OpportunitySearchRestClient, Logging {
    companion object ApplicationWebServicesClient {

        /**
         * Built once in the companion and reused on every probe, so each check sends the same
         * search body.
         */
        private val DUMMY_REQUEST = GgOppSearchParams(
            null, false, "", false, null, null, null, "", 0, 1, null, null, null, "", "active",
        )
    }

    override fun opportunitySearch(searchParams: GgOppSearchParams): GgOppSearchResults? {
        // The parameter object is serialized as the JSON request body, and only JSON is accepted
        // back; error statuses throw from retrieve by default.
        val searchResult = restClientBuilder.build()
            .post()
            .uri(oppSearchUri)
            .contentType(MediaType.APPLICATION_JSON)
            .body(searchParams)
            .accept(MediaType.APPLICATION_JSON)
            .retrieve()
            .body<GgOppSearchResults>()
        return searchResult
    }

    override fun serviceUri() = oppSearchUri

    // Any call that completes without throwing counts as connected.
    override fun isConnectedThrowing(): Boolean {
        // The results are discarded; reaching the return without an exception is the only test.
        opportunitySearch(DUMMY_REQUEST)
        return true
    }


    override fun serviceInfo() = ServiceInfo(
        id = serviceId(),
        name = "Opportunity Search",
        connected = isConnected(),
        description = "This service provides opportunity search.",
        uri = serviceUri(),
        category = ServiceCategory.GRANTS_GOV,
    )

    override fun serviceId() = "GGROS"
}
