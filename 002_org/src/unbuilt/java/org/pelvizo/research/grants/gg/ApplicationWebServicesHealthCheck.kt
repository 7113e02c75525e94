package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.environment.EnvService

/**
 * Health check for our connection to GG
 */
class ApplicationWebServicesHealthCheck(
    applicationWebServicesClient: ApplicationWebServicesClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(applicationWebServicesClient, envService)
