/*
 * Health check for the SOAP applicant web services client; it passes that client and EnvService to
 * AbstractExternalServiceHealthCheck and adds no behavior of its own.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class ApplicationWebServicesHealthCheck(
    applicationWebServicesClient: ApplicationWebServicesClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(applicationWebServicesClient, envService)
