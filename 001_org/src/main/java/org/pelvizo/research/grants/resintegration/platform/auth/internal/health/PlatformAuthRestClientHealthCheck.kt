/*
 * Hands the platform auth REST client and the tenancy service to the shared external-service
 * health check, and ties that inherited check to the PLATFORM external system.
 */
package org.pelvizo.research.grants.resintegration.platform.auth.internal.health

import org.pelvizo.research.grants.resintegration.platform.auth.internal.client.ResPlatformAuthRestClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class PlatformAuthRestClientHealthCheck(
    @Autowired resPlatformAuthRestClient: ResPlatformAuthRestClient,
    @Autowired tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(resPlatformAuthRestClient, tenancyService) {
    /**
     * Overriding tenantType is the only behaviour this subclass adds to the inherited check.
     */
    override val tenantType: TenancyService.ExternalSystem = TenancyService.ExternalSystem.PLATFORM
}
