/*
 * Health check for the opportunity packages REST client; all behavior comes from
 * AbstractExternalServiceHealthCheck, given that client and EnvService.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityPackagesRestHealthCheck(
    opportunityPackagesRestClient: OpportunityPackagesRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityPackagesRestClient, envService)
