/*
 * Adapts the opportunity details client to the shared external-service health check, passing the
 * client and EnvService straight to the base class.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.environment.EnvService

class OpportunityDetailsRestHealthCheck(
    opportunityDetailsRestClient: OpportunityDetailsRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityDetailsRestClient, envService)
