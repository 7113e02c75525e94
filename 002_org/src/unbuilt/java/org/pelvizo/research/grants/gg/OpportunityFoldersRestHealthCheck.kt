/*
 * Adapts the opportunity folders client to the shared external-service health check, passing the
 * client and EnvService to the base class.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.environment.EnvService

class OpportunityFoldersRestHealthCheck(
    opportunityFoldersRestClient: OpportunityFoldersRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityFoldersRestClient, envService)
