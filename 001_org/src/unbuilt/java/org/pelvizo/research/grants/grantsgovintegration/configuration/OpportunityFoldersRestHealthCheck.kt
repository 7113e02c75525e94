/*
 * Health check for the opportunity folders REST client; it passes the client and EnvService upward
 * and defines no members of its own.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.OpportunityFoldersRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class OpportunityFoldersRestHealthCheck(
    opportunityFoldersRestClient: OpportunityFoldersRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(opportunityFoldersRestClient, envService)
