/*
 * Health check for the opportunity details REST client; it forwards that client and EnvService to
 * AbstractExternalServiceHealthCheck and overrides nothing.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityDetailsRestHealthCheck(
    opportunityDetailsRestClient: OpportunityDetailsRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityDetailsRestClient, envService)
