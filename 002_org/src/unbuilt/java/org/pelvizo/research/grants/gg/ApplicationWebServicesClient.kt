/*
 * Sends SOAP calls through Spring's WebServiceTemplate to the URI given at construction. Every
 * call sends a GetOpportunityListRequest with the SOAP action taken from the getOpportunityList
 * method of the port type. A search by filter returns every opportunity detail in the reply, and a
 * lookup by package ID returns the first match or null. The connectivity check sends a fixed
 * request and counts any reply that casts to GetOpportunityListResponse as connected. isConnected
 * turns any thrown exception into false, and serviceInfo calls isConnected, so building it makes a
 * live call.
 */
package org.pelvizo.research.grants.gg

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.pelvizo.research.grants.services.StandardWebServiceClient
import org.pelvizo.research.grants.ws.JwsUtils
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

/**
 * Provides access to the Application Web Services endpoint. This is responsible for searching, validating, submitting, and retrieving the status of grants.
 */
class ApplicationWebServicesClient(private val serviceUri: String): WebServiceGatewaySupport(), StandardWebServiceClient {
    /**
     * Search the Grants.gov database for opportunities matching the given filter
     */
    fun opportunitySearch(filter: OpportunityFilter): List<OpportunityDetails> {
        // The filter is the only field set on the request, and the reply's detail list is returned
        // without further filtering, so no matches yields an empty list.
        val request = GetOpportunityListRequest().apply {
            this.opportunityFilter = filter
        }
        // The unchecked cast throws ClassCastException if the unmarshalled reply is any other
        // type.
        val response = webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList))
        ) as GetOpportunityListResponse
        return response.opportunityDetails
    }

    /**
     * Uses the same list operation keyed by package ID instead of a filter; if several details
     * come back only the first is kept, and an empty list gives null.
     */
    fun opportunity(packageId: String): OpportunityDetails? {
        val request = GetOpportunityListRequest().apply {
            this.packageID = packageId
        }
        val response = webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList))
        ) as GetOpportunityListResponse
        return if (response.opportunityDetails.isNotEmpty()) {
            response.opportunityDetails.first()
        } else {
            null
        }
    }

    override fun serviceUri() = serviceUri

    /**
     * Any exception, including a failed cast in the check, is caught and logged only when info
     * logging is enabled, then reported as false.
     */
    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch (e: Exception) {
            if (logger.isInfoEnabled) {
                logger.info(e.message, e)
            }
            false
        }
    }

    /**
     * The reply's content is never inspected, so this returns true or throws but never returns
     * false.
     */
    override fun isConnectedThrowing(): Boolean {
        val request = DUMMY_REQUEST

        val response = webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList))
        ) as GetOpportunityListResponse

        return true
    }

    /**
     * connected is computed by isConnected each time, so every call here sends a request to
     * serviceUri.
     */
    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId = serviceId(),
            description = "Application Web Services",
            connected = isConnected(),
            vendorDetails = "This service provides search, validation, submission, and status retrieval of grants.",
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV
        )
    }

    override fun serviceId() = "GGAWS"

    companion object {
        /**
         * Built once and shared by every connectivity check; because the reply is not examined,
         * the fixed package ID need not match any opportunity.
         */
        private val DUMMY_REQUEST = GetOpportunityListRequest().apply {
            packageID = "PKG99999999"
        }
    }
}
