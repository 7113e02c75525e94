/*
 * Hands the opportunity files client and EnvService to the shared external-service health check
 * base unchanged.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.environment.EnvService

class OpportunityFilesRestHealthCheck(
    opportunityFilesRestClient: OpportunityFilesRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityFilesRestClient, envService)
