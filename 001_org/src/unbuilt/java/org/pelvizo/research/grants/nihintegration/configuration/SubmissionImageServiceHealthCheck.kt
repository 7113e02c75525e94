/*
 * Health check for the image service client. It hands the client and EnvService to
 * AbstractExternalServiceHealthCheck and defines nothing further.
 */
package org.pelvizo.research.grants.nihintegration.configuration

import org.pelvizo.research.grants.nihintegration.SubmissionImageServiceClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class SubmissionImageServiceHealthCheck(
    submissionImageServiceClient: SubmissionImageServiceClient,
    envService: EnvService
): AbstractExternalServiceHealthCheck(submissionImageServiceClient, envService)
