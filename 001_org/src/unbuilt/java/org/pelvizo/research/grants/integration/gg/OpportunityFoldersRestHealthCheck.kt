/*
 * Passes the opportunity folders client and EnvService to AbstractExternalServiceHealthCheck,
 * which supplies all of this health check's behaviour.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityFoldersRestHealthCheck(
    opportunityFoldersRestClient: OpportunityFoldersRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(
    opportunityFoldersRestClient, envService
)
