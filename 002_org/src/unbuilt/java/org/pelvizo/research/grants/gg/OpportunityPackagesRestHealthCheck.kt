/*
 * Connects the opportunity-packages REST client and the environment service to the shared
 * external-service health check, adding no behavior of its own.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.environment.EnvService

class OpportunityPackagesRestHealthCheck(
    opportunityPackagesRestClient: OpportunityPackagesRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityPackagesRestClient, envService)
