/*
 * Health check for the opportunity search REST client; it hands the client and EnvService to
 * AbstractExternalServiceHealthCheck and adds nothing else.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.OpportunitySearchRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunitySearchRestHealthCheck(
    opportunitySearchRestClient: OpportunitySearchRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunitySearchRestClient, envService)
