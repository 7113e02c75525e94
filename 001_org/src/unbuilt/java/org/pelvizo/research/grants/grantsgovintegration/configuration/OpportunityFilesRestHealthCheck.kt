/*
 * Health check for the opportunity files REST client; the base class
 * AbstractExternalServiceHealthCheck supplies all logic from the client and EnvService.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.OpportunityFilesRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityFilesRestHealthCheck(
    opportunityFilesRestClient: OpportunityFilesRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityFilesRestClient, envService)
