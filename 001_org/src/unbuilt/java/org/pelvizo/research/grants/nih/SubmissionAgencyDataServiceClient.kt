/*
 * Probes a SOAP service by sending a fixed grant-status request and reports whether a well-formed
 * reply came back. isConnected suits callers that want a plain boolean, while the health check
 * calls isConnectedThrowing to keep the exception.
 */
package org.pelvizo.research.grants.nih

import gov.nih.era.sads.external.ExternalSubmissionAgencyDataServiceStub
import gov.nih.era.sads.types.GetGrantStatusRequest
import gov.nih.era.sads.types.GetGrantStatusResponse
import org.pelvizo.research.grants.ws.JwsUtils
import org.pelvizo.research.grants.ws.StandardWebServiceClient
import org.springframework.ws.soap.client.core.SoapActionCallback
import org.springframework.ws.client.core.support.WebServiceGatewaySupport

class SubmissionAgencyDataServiceClient: WebServiceGatewaySupport(), StandardWebServiceClient {
    companion object ApplicationWebServicesClient {
        // Probe request used only to check that the service answers
        private val DUMMY_REQUEST = GetGrantStatusRequest().also {
            it.trackingNumber = "NONEXISTENT_TRACKING_NUMBER"
        }
    }
    /**
     * Any exception becomes false. The cause survives only in the info log, so nothing is recorded
     * when info is disabled.
     */
    override fun isConnected() = try {
        isConnectedThrowing()
    } catch(e: Exception) {
        if (logger.isInfoEnabled) {
            logger.info(e.message, e)
        }
        false
    }

    /**
     * This returns true or throws. A transport error, a SOAP fault, or a missing or wrongly typed
     * reply each ends in an exception, the last two at the cast.
     */
    override fun isConnectedThrowing(): Boolean {
        webServiceTemplate.marshalSendAndReceive(
            "https://services.external.uat.era.nih.gov/eraexchange/services/SubmissionAgencyDataService",
            DUMMY_REQUEST,
            SoapActionCallback(
                JwsUtils.getAction(ExternalSubmissionAgencyDataServiceStub::getGrantStatus)
            )
        ) as GetGrantStatusResponse
        return true
    }
}
