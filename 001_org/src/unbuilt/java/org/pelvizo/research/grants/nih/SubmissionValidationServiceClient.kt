/*
 * Probes the NIH validation web service by sending one fixed validation request over Spring WS and
 * treating any reply of the expected type as proof that it can connect. isConnectedThrowing makes
 * the call and lets failures propagate. isConnected wraps it, logs the failure at info level and
 * turns it into false.
 */
package org.pelvizo.research.grants.nih

import gov.nih.era.external.SubmissionValidationServiceStub
import gov.nih.era.svs.types.ValidateApplicationRequest
import gov.nih.era.svs.types.ValidateApplicationResponse
import org.pelvizo.research.grants.ws.JwsUtils
import org.pelvizo.research.grants.ws.StandardWebServiceClient
import org.springframework.ws.client.core.support.WebServiceGatewaySupport
import org.springframework.ws.soap.client.core.SoapActionCallback

/**
 * Client implementation for the NIH SubmissionValidationService.
 */
class SubmissionValidationServiceClient
    : WebServiceGatewaySupport(), StandardWebServiceClient {

    override fun isConnected(): Boolean =
        try { isConnectedThrowing() } catch(e: Exception) {
            if (logger.isInfoEnabled) logger.info(e.message, e)
            false
        }

    override fun isConnectedThrowing(): Boolean {
        // SOAP faults, transport errors and a reply that is not a ValidateApplicationResponse
        // (through the cast) all surface as exceptions, so reaching the return means the call
        // succeeded.
        webServiceTemplate.marshalSendAndReceive(
            "https://services.external.uat.era.nih.gov/svs/services/SubmissionValidationService",
            DUMMY_REQUEST, SoapActionCallback(JwsUtils.getAction(SubmissionValidationServiceStub::validateApplication))
        ) as ValidateApplicationResponse
        return true
    }

    companion object ApplicationWebServicesClient {
        /**
         * This request is built once in the companion and reused by every probe.
         */
        private val DUMMY_REQUEST = ValidateApplicationRequest().also {
            it.grantApplicationXML = "<nonexistent>xml</nonexistent>"
        }
    }
}
