/*
 * Health check for the submission validation service. All of its behavior comes from
 * AbstractExternalServiceHealthCheck, which receives the client and environment service unchanged.
 */
package org.pelvizo.research.grants.nihintegration.configuration

import org.pelvizo.research.grants.nihintegration.SubmissionValidationServiceClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class SubmissionValidationServiceHealthCheck(
    submissionValidationServiceClient: SubmissionValidationServiceClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(submissionValidationServiceClient, envService)
