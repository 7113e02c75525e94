/*
 * Registers the auth REST client with the shared external-service health check, together with the
 * tenancy service; this subclass adds no behaviour of its own.
 */
package org.pelvizo.research.grants.resintegration.sp.auth.internal.health

import org.pelvizo.research.grants.resintegration.sp.auth.internal.client.ResSpAuthRestClient
import org.pelvizo.research.grants.sys.service.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService

class AuthRestClientHealthCheck(
    resSpAuthRestClient: ResSpAuthRestClient,
    tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(resSpAuthRestClient, tenancyService)
