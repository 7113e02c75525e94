/*
 * Registers the opportunity details client as a health check by passing it and EnvService to
 * AbstractExternalServiceHealthCheck, adding nothing else.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityDetailsRestHealthCheck(
    opportunityDetailsRestClient: OpportunityDetailsRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(
    opportunityDetailsRestClient,
    envService
)
