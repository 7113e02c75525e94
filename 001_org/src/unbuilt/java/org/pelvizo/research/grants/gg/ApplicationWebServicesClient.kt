/*
 * Checks whether a SOAP service can be reached by sending one fixed opportunity-list request
 * through the gateway's template. A reply counts as connected only if it unmarshals and casts to
 * the expected response type. isConnected wraps isConnectedThrowing, logs any exception at info
 * level and returns false, so callers get a plain boolean. The health check calls the throwing
 * variant instead, so it can keep the exception. The marshaller, unmarshaller and message sender
 * must be set before either call.
 */
package org.pelvizo.research.grants.gg

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse
import org.pelvizo.research.grants.ws.JwsUtils
import org.pelvizo.research.grants.ws.StandardWebServiceClient
import org.springframework.ws.soap.client.core.SoapActionCallback
import org.springframework.ws.client.core.support.WebServiceGatewaySupport

class ApplicationWebServicesClient: WebServiceGatewaySupport(), StandardWebServiceClient {

    override fun isConnected(): Boolean {
        return try {
            isConnectedThrowing()
        } catch (ex: Exception) {
            if (logger.isInfoEnabled) logger.info(ex.message, ex)
            false
        }
    }

    override fun isConnectedThrowing(): Boolean {
        // A reply of any other type fails the cast with ClassCastException, which isConnected
        // turns into false.
        val response = webServiceTemplate.marshalSendAndReceive(
                "https://trainingws.brivonia.gov:443/grantsws-applicant/services/v2/ApplicantWebServicesSoapPort",
                DUMMY_REQUEST,
                SoapActionCallback(JwsUtils.getAction(ApplicantWebServicesPortType::getOpportunityList))) as GetOpportunityListResponse

        // The response's contents are never inspected, so this path yields only true and every
        // failure arrives as an exception.
        return true
    }

    companion object {
        /**
         * Built once and reused by every probe, with a fixed package ID as its only field.
         */
        private val DUMMY_REQUEST = GetOpportunityListRequest()
            .also {
                it.packageID = "PKG99999999"
            }
    }
}
