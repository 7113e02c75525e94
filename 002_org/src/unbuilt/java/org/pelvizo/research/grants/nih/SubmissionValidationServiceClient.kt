/*
 * checks whether the remote submission validation endpoint answers, and describes it for a service
 * listing. isConnectedThrowing sends a fixed request through the inherited web service template
 * with the validateApplication SOAP action. isConnected wraps it and turns any exception into
 * false. serviceInfo calls isConnected, so building the info always makes a live call.
 */
package org.pelvizo.research.grants.nih

import gov.nih.era.external.SubmissionValidationServiceStub
import gov.nih.era.svs.types.ValidateApplicationRequest
import gov.nih.era.svs.types.ValidateApplicationResponse
import org.pelvizo.research.grants.services.ServiceCategory
import org.pelvizo.research.grants.services.ServiceInfo
import org.pelvizo.research.grants.services.StandardWebServiceClient
import org.pelvizo.research.grants.ws.JwsUtils
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

class SubmissionValidationServiceClient(
    private val serviceUri: String
) : WebServiceGatewaySupport(), StandardWebServiceClient {

    override fun serviceUri() = serviceUri

    /**
     * the caller sees only false; the exception is logged at info level, and only when that level
     * is enabled.
     */
    override fun isConnected() = try {
        isConnectedThrowing()
    } catch (ex: Exception) {
        if (logger.isInfoEnabled) {
            logger.info(ex.message, ex)
        }
        false
    }

    // sends a dummy validation request; any response means the service is reachable
    override fun isConnectedThrowing(): Boolean {
        // the reply's content is never read; a reply of another type fails the cast, which
        // isConnected treats like an unreachable service.
        webServiceTemplate.marshalSendAndReceive(
            this.serviceUri(),
            DUMMY_REQUEST,
            SoapActionCallback(JwsUtils.getAction(SubmissionValidationServiceStub::validateApplication))
        ) as ValidateApplicationResponse
        return true
    }

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        serviceName = "Submission Validation Service",
        isConnected = isConnected(),
        serviceDescription = "This service provides validation of grant applications and forms.",
        serviceLocation = serviceUri(),
        serviceCategory = ServiceCategory.NIH
    )

    override fun serviceId() = "SVS"

    companion object ApplicationWebServicesClient {

        /**
         * built once in the companion and shared by every probe from any instance.
         */
        private val DUMMY_REQUEST = ValidateApplicationRequest().apply {
            grantApplicationXML = "<nonexistent>xml</nonexistent>"
        }
    }
}
