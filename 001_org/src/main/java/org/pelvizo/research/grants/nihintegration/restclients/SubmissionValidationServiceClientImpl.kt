/*
 * Checks whether an application-validation SOAP service at the configured URI responds, and
 * describes it as a ServiceInfo. The probe sends one fixed ValidateApplicationRequest built in the
 * companion and counts any ValidateApplicationResponse as success. isConnected converts failures
 * to false, and serviceInfo calls it.
 */
package org.pelvizo.research.grants.nihintegration.restclients

import gov.nih.era.external.SubmissionValidationServiceStub
import gov.nih.era.svs.types.ValidateApplicationRequest
import gov.nih.era.svs.types.ValidateApplicationResponse
import org.pelvizo.research.grants.nihintegration.SubmissionValidationServiceClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.ws.JwsUtils
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

class SubmissionValidationServiceClientImpl(private val serviceUri: String) : WebServiceGatewaySupport(),
    SubmissionValidationServiceClient {

    override fun serviceUri(): String {
        return this.serviceUri
    }

    /**
     * Logs any probe exception at info level and returns false rather than throwing.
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

    override fun isConnectedThrowing(): Boolean {
        val request = DUMMY_REQUEST
        (webServiceTemplate.marshalSendAndReceive(
            serviceUri,
            request,
            SoapActionCallback(JwsUtils.getAction(SubmissionValidationServiceStub::validateApplication))
        ) as ValidateApplicationResponse)
        // The validation result inside the reply is not inspected; only its type matters.
        return true
    }

    companion object ApplicationWebServicesClient {

        // request sent by isConnectedThrowing() to check that the service responds
        private val DUMMY_REQUEST: ValidateApplicationRequest = ValidateApplicationRequest()
        init {
            // Fixed XML for the probe, set once at companion initialization and shared by all
            // instances.
            DUMMY_REQUEST.grantApplicationXML = "<nonexistent>xml</nonexistent>"
        }
    }

    /**
     * Performs the probe through isConnected on every call.
     */
    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            serviceId(),
            "Submission Validation Service",
            isConnected(),
            "This service provides validation of grant applications and forms.",
            serviceUri(),
            ServiceCategory.NIH
        )
    }

    override fun serviceId(): String {
        return "SVS"
    }
}
