/*
 * Plugs the auth REST client and environment service into the shared external-service health
 * check; this class adds no checking logic of its own.
 */
package org.pelvizo.research.grants.sys.authintegration.internal.health

import org.pelvizo.research.grants.sys.authintegration.AuthRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.service.AbstractExternalServiceHealthCheck

class AuthRestClientHealthCheck(
    authRestClient: AuthRestClient,
    envService: EnvService,
) : AbstractExternalServiceHealthCheck(
    serviceClient = authRestClient,
    envService = envService
)
