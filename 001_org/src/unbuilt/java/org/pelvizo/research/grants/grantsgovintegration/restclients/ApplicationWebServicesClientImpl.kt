/*
 * Sends GetOpportunityList SOAP requests to the URI given at construction, using the Spring
 * WebServiceTemplate that this class inherits. Each lookup builds a new request and sets either a
 * filter or a package id. It then casts the reply to GetOpportunityListResponse before returning
 * its details. The connectivity check reuses the same operation with a fixed package id.
 * serviceInfo runs that check, so building the info makes a live call.
 */
package org.pelvizo.research.grants.grantsgovintegration.restclients

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter
import org.pelvizo.research.grants.grantsgovintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.sys.services.ServiceCategory
import org.pelvizo.research.grants.sys.services.ServiceInfo
import org.pelvizo.research.grants.sys.ws.JwsUtils
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

/**
 * GetOpportunityList SOAP web service client implementation
 */
class ApplicationWebServicesClientImpl(
    private val serviceUri: String,
): WebServiceGatewaySupport(), ApplicationWebServicesClient {

    override fun opportunitySearch(filter: OpportunityFilter): List<OpportunityDetails> {
        val request = GetOpportunityListRequest().also {
            it.opportunityFilter = filter
        }
        // The SOAPAction header is taken from the getOpportunityList method reference, so every
        // call in this class targets that one operation.
        val response = webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList)))
        return (response as GetOpportunityListResponse).opportunityDetails

    }

    override fun opportunity(packageId: String): OpportunityDetails? {
        val request = GetOpportunityListRequest().also {
            it.packageID = packageId
        }
        val response = webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList)))
        // Only the first match is kept, and an empty result list yields null instead of throwing.
        return (response as GetOpportunityListResponse).opportunityDetails.firstOrNull()
    }
    override fun serviceUri(): String {
        return serviceUri
    }

    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch(e: Exception) {
            // Any failure, such as a SOAP fault or a reply of the wrong type, becomes false, and
            // the exception is logged only when info logging is enabled.
            if( logger.isInfoEnabled ) logger.info(e.message, e)
            false
        }
    }

    /**
     * Throws instead of returning false. The reply is cast and then discarded, so a reply of
     * another type raises ClassCastException. True only means that a GetOpportunityListResponse
     * came back.
     */
    override fun isConnectedThrowing(): Boolean {
        val request = DUMMY_REQUEST
        val response = webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList))) as GetOpportunityListResponse
        return true
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId = serviceId(),
            title = "Application Web Services",
            connected = isConnected(),
            description = "This service provides search, validation, submission, and status retrieval of grants.",
            uri = serviceUri(),
            category = ServiceCategory.GRANTS_GOV,
        )
    }

    override fun serviceId(): String {
        return "GGAWS"
    }

    companion object {
        /**
         * Built once and shared by every probe, with a fixed package id.
         */
        private val DUMMY_REQUEST = GetOpportunityListRequest().also {
            it.packageID = "PKG99999999"
        }
    }
}
