/*
 * Registers a health check for the platform institution REST client. It hands the client and the
 * tenancy service to the shared external-service check in its base class, and only overrides the
 * tenant settings below.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.health

import org.pelvizo.research.pdf.instintegration.platform.internal.client.ResPlatformInstitutionRestClient
import org.pelvizo.research.pdf.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class PlatformInstitutionRestClientHealthCheck(
    @Autowired resPlatformInstitutionRestClient: ResPlatformInstitutionRestClient,
    @Autowired tenancyService: TenancyService
): AbstractExternalServiceHealthCheck(
    resPlatformInstitutionRestClient,
    tenancyService) {
    override val systemTenantType: TenancyService.ExternalSystem = TenancyService.ExternalSystem.PLATFORM

    /**
     * SP is the only tenant type declared unsupported here, and the base class reads it through
     * this override.
     */
    override val unsupportedTenantTypes: Set<TenancyService.ExternalSystem> = setOf(TenancyService.ExternalSystem.SP)
}
