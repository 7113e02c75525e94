/*
 * Passes the opportunity files client and EnvService to AbstractExternalServiceHealthCheck, which
 * supplies all of this health check's behaviour.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityFilesRestHealthCheck(
    opportunityFilesRestClient: OpportunityFilesRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(
    opportunityFilesRestClient, envService
)
