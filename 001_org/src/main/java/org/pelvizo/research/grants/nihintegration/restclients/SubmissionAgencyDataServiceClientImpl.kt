/*
 * Queries a remote grant-data SOAP service at the URI given to the constructor, through the
 * WebServiceTemplate inherited from WebServiceGatewaySupport. Each lookup fills a request object
 * and sends it with a SOAPAction that JwsUtils.getAction derives from a stub method reference. It
 * then casts the unmarshalled reply to the matching response type. Reachability is tested by
 * sending one shared grant-status request kept in the companion object, and serviceInfo reports
 * the result of that test.
 */
package org.pelvizo.research.grants.nihintegration.restclients

import gov.nih.era.sads.external.ExternalSubmissionAgencyDataServiceStub
import gov.nih.era.sads.types.FOAInfoType
import gov.nih.era.sads.types.GetFOAInfoRequest
import gov.nih.era.sads.types.GetFOAInfoResponse
import gov.nih.era.sads.types.GetGrantStatusRequest
import gov.nih.era.sads.types.GetGrantStatusResponse
import gov.nih.era.sads.types.GrantStatusResponseType
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.ws.JwsUtils
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

class SubmissionAgencyDataServiceClientImpl(private val serviceUri: String) : WebServiceGatewaySupport(),
    SubmissionAgencyDataServiceClient {

    /**
     * Returns the reply's foa for packageId, or null when the reply carries none; transport or
     * unmarshalling errors are not caught here and reach the caller.
     */
    override fun opportunity(packageId: String): FOAInfoType? {
        val request = GetFOAInfoRequest()
        request.packageId = packageId

        // The cast throws ClassCastException if the unmarshalled reply is not a
        // GetFOAInfoResponse.
        return (webServiceTemplate.marshalSendAndReceive(
            serviceUri,
            request,
            SoapActionCallback(JwsUtils.getAction(ExternalSubmissionAgencyDataServiceStub::getFOAInfo))
        ) as GetFOAInfoResponse)
            .let {
                if(it.foa != null) it.foa
                else null
            }
    }

    /**
     * Returns the response's grant status for trackingNumber, or null when the response has none.
     */
    override fun grantStatus(trackingNumber: String): GrantStatusResponseType? {
        val request = GetGrantStatusRequest()
        request.trackingNumber = trackingNumber

        return (webServiceTemplate.marshalSendAndReceive(
            serviceUri,
            request,
            SoapActionCallback(JwsUtils.getAction(ExternalSubmissionAgencyDataServiceStub::getGrantStatus))
        ) as GetGrantStatusResponse).grantStatus
    }

    override fun serviceUri(): String {
        return this.serviceUri
    }

    /**
     * Turns any exception from the probe into false after logging it at info level, so callers get
     * a plain reachability flag.
     */
    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch(e: Exception) {
            if (logger.isInfoEnabled) {
                logger.info(e.message, e)
            }
            false
        }
    }

    /**
     * Sends the fixed probe request; any failure propagates as an exception.
     */
    override fun isConnectedThrowing(): Boolean {
        val request = DUMMY_REQUEST
        (webServiceTemplate.marshalSendAndReceive(
            serviceUri,
            request,
            SoapActionCallback(JwsUtils.getAction(ExternalSubmissionAgencyDataServiceStub::getGrantStatus))
        ) as GetGrantStatusResponse)
        // Reached only when a GetGrantStatusResponse came back; its contents, including whether
        // the tracking number was found, are ignored.
        return true
    }

    companion object ApplicationWebServicesClient {

        // request sent by isConnectedThrowing() to check that the service responds
        private val DUMMY_REQUEST: GetGrantStatusRequest = GetGrantStatusRequest()
        init {
            DUMMY_REQUEST.trackingNumber = "NONEXISTENT_TRACKING_NUMBER"
        }
    }

    /**
     * Calls isConnected, so each ServiceInfo built here costs one network round trip to the
     * service.
     */
    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId(),
            "Submission Agency Data Service",
            isConnected(),
            "This service provides information about grants.",
            serviceUri(),
            ServiceCategory.NIH
        )
    }

    override fun serviceId(): String {
        return "SADS"
    }
}
