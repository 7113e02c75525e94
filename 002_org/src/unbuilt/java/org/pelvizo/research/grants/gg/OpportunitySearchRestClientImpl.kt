/*
 * Runs opportunity searches by sending the search parameters as JSON in a POST and decoding the
 * JSON reply into GgOppSearchResults. The same call serves as a connectivity probe:
 * isConnectedThrowing sends a fixed minimal search, and isConnected turns any exception into false
 * after logging it. serviceInfo calls isConnected, so describing the service always sends a live
 * search.
 */
package org.pelvizo.research.grants.gg

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.springframework.http.MediaType
import org.springframework.web.client.RestClient
import org.springframework.web.client.body

/**
 * This service provides opportunity search.
 */
class OpportunitySearchRestClientImpl(
    private val oppSearchUri: String,
    private val restClient: RestClient,
) : OpportunitySearchRestClient, Logging {

    companion object ApplicationWebServicesClient {
        /**
         * The probe asks for page 0 with one row of active opportunities, keeping the reply as
         * small as the parameters allow.
         */
        private val DUMMY_REQUEST = GgOppSearchParams(
            cvgOppId = "",
            keyword = null,
            dateRange = null,
            selectedCategoriesOfFundingActivity = null,
            selectedCustomReferenceLabel = "",
            pageNo = 0,
            rowsPerPage = 1,
            selectedAgency = null,
            selectedApplicantEligibilities = null,
            selectedFundingInstruments = null,
            sort = "",
            status = "active"
        )
    }

    /**
     * Both the request and the response are JSON; the result is nullable, as the interface
     * declares.
     */
    override fun opportunitySearch(searchParams: GgOppSearchParams) = restClient
        .post()
        .uri(oppSearchUri)
        .contentType(MediaType.APPLICATION_JSON)
        .body(searchParams)
        .accept(MediaType.APPLICATION_JSON)
        .retrieve()
        .body<GgOppSearchResults>()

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
        // Only an exception matters here; an empty or null result still counts as connected.
        opportunitySearch(DUMMY_REQUEST)
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        serviceName = "Opportunity Search",
        available = isConnected(),
        description = "This service provides opportunity search.",
        serviceUri = serviceUri(),
        serviceCategory = ServiceCategory.GRANTS_GOV
    )

    override fun serviceId(): String = "GGROS"
}
