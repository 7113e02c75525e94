/*
 * Health check for the agency data service client. It only passes the client and EnvService up to
 * AbstractExternalServiceHealthCheck and adds no members of its own.
 */
package org.pelvizo.research.grants.nihintegration.configuration

import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class SubmissionAgencyDataServiceHealthCheck(
    submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    envService: EnvService
): AbstractExternalServiceHealthCheck(submissionAgencyDataServiceClient, envService)
