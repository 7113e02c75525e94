package org.pelvizo.research.grants.nih

import org.pelvizo.research.grants.services.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.environment.EnvService

/**
 * this class implements the health check
 */
class SubmissionValidationServiceHealthCheck(
    submissionValidationServiceClient: SubmissionValidationServiceClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(submissionValidationServiceClient, envService)
