/*
 * Health check for the platform authentication REST client that plugs into the shared
 * external-service base class, which receives the client and the tenancy service.
 */
package org.pelvizo.research.pdf.authnintegration.platform.internal.health

import org.pelvizo.research.pdf.authnintegration.platform.internal.client.ResPlatformAuthnRestClient
import org.pelvizo.research.pdf.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class ResPlatformAuthnRestClientHealthCheck(
    @Autowired resPlatformAuthnRestClient: ResPlatformAuthnRestClient,
    @Autowired tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(resPlatformAuthnRestClient, tenancyService) {
    /**
     * Names PLATFORM as this check's own external system type.
     */
    override val systemTenantType: TenancyService.ExternalSystem = TenancyService.ExternalSystem.PLATFORM
    /**
     * SP is the only type listed as unsupported.
     */
    override val unsupportedTenantTypes: Set<TenancyService.ExternalSystem> = setOf(TenancyService.ExternalSystem.SP)
}
