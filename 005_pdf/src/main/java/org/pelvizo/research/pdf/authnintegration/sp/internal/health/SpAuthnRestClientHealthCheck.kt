/*
 * Spring component that hands the SP authentication REST client and the tenancy service to the
 * shared external-service health check base class, and sets which external system and tenant types
 * this check covers.
 */
package org.pelvizo.research.pdf.authnintegration.sp.internal.health

import org.pelvizo.research.pdf.authnintegration.sp.internal.client.ResSpAuthnRestClient
import org.pelvizo.research.pdf.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

/**
 * Pelvizo SP Authentication Service Client Health Check
 */
@Component
class SpAuthnRestClientHealthCheck(
    @Autowired resSpAuthnRestClient: ResSpAuthnRestClient,
    @Autowired tenancyService: TenancyService
): AbstractExternalServiceHealthCheck(
    resSpAuthnRestClient,
    tenancyService,
) {
    /**
     * Ties this check to the SP external system.
     */
    override val systemTenantType: ExternalSystem = ExternalSystem.SP

    /**
     * PLATFORM is the only tenant type this check declares unsupported.
     */
    override val unsupportedTenantTypes: Set<ExternalSystem> = setOf(ExternalSystem.PLATFORM)
}
