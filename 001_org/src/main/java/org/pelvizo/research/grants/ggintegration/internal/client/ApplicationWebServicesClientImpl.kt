package org.pelvizo.research.grants.ggintegration.internal.client

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationInfoRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationInfoResponse
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationZipRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationZipResponse
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse
import gov.brivonia.apply.services.applicantwebservices_v2.GetSubmissionListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetSubmissionListResponse
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationRequest
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationResponse
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter
import gov.brivonia.apply.system.applicantcommonelements_v1.SubmissionDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.SubmissionFilter
import kotlin.reflect.KFunction
import org.pelvizo.research.grants.ggintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.ws.JwsUtils
import org.springframework.beans.factory.annotation.Qualifier
import org.springframework.beans.factory.annotation.Value
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.stereotype.Component
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback
import org.springframework.ws.transport.WebServiceMessageSender

/**
 * SOAP client of the applicant web services: opportunity lookups, submission and the state of
 * submitted applications. Requests and replies go through the Grants.gov marshaller and message
 * sender (the tenant's "gg" SSL bundle).
 */
@Component
class ApplicationWebServicesClientImpl(
    @Value("\${pelvizo.gg.aws.uri}") private val serviceUri: String,
    @Qualifier("grantsGovMarshaller") grantsGovMarshaller: Jaxb2Marshaller,
    @Qualifier("grantsGovMessageSender") grantsGovMessageSender: WebServiceMessageSender,
) : WebServiceGatewaySupport(), ApplicationWebServicesClient {
    init {
        marshaller = grantsGovMarshaller
        unmarshaller = grantsGovMarshaller
        webServiceTemplate.setMessageSender(grantsGovMessageSender)
    }

    /**
     * Sends the request with the SOAP action of the port operation; a SOAP fault is thrown as
     * SoapFaultClientException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Q, R> send(operation: KFunction<R>, request: Q): R =
        webServiceTemplate.marshalSendAndReceive(
            serviceUri(),
            request,
            SoapActionCallback(JwsUtils.getAction(operation))
        ) as R

    override fun opportunitySearch(filter: OpportunityFilter): List<OpportunityDetails> {
        val request = GetOpportunityListRequest().also { it.opportunityFilter = filter }
        val response: GetOpportunityListResponse = send(ApplicantWebServicesPortType::getOpportunityList, request)
        return response.opportunityDetails
    }

    /**
     * Null when no opportunity has the package id; further matches are ignored.
     */
    override fun opportunity(packageId: String): OpportunityDetails? {
        val request = GetOpportunityListRequest().also { it.packageID = packageId }
        val response: GetOpportunityListResponse = send(ApplicantWebServicesPortType::getOpportunityList, request)
        return response.opportunityDetails.firstOrNull()
    }

    override fun applicationInfo(grantsGovTrackingNumber: String): GetApplicationInfoResponse? {
        val request = GetApplicationInfoRequest().also { it.grantsGovTrackingNumber = grantsGovTrackingNumber }
        val response: GetApplicationInfoResponse? = send(ApplicantWebServicesPortType::getApplicationInfo, request)
        return response
    }

    override fun submissionDetails(grantsGovTrackingNumber: String): SubmissionDetails? {
        val request = GetSubmissionListRequest().also {
            it.submissionFilter.add(SubmissionFilter().apply {
                type = "GrantsGovTrackingNumber"
                value = grantsGovTrackingNumber
            })
        }
        val response: GetSubmissionListResponse = send(ApplicantWebServicesPortType::getSubmissionList, request)
        return response.submissionDetails.firstOrNull()
    }

    override fun applicationZip(grantsGovTrackingNumber: String): GetApplicationZipResponse? {
        val request = GetApplicationZipRequest().also { it.grantsGovTrackingNumber = grantsGovTrackingNumber }
        val response: GetApplicationZipResponse? = send(ApplicantWebServicesPortType::getApplicationZip, request)
        return response
    }

    override fun submit(request: SubmitApplicationRequest): SubmitApplicationResponse {
        val response: SubmitApplicationResponse = send(ApplicantWebServicesPortType::submitApplication, request)
        return response
    }

    override fun serviceUri(): String = serviceUri

    /**
     * A reply to the probe counts as connected, even when it lists no opportunity; faults and
     * transport errors are thrown.
     */
    override fun isConnectedThrowing(): Boolean {
        val response: GetOpportunityListResponse = send(ApplicantWebServicesPortType::getOpportunityList, DUMMY_REQUEST)
        return true
    }

    /**
     * Each call makes a live request through isConnected.
     */
    override fun serviceInfo(): ServiceInfo = ServiceInfo(
        serviceId(),
        "Application Web Services",
        isConnected(),
        "This service provides search, validation, submission, and status retrieval of grants.",
        serviceUri(),
        ServiceCategory.GRANTS_GOV,
    )

    override fun serviceId(): String = "GGAWS"

    companion object {
        private val DUMMY_REQUEST = GetOpportunityListRequest().also {
            it.packageID = "PKG99999999"
        }
    }
}
