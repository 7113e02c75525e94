/*
 * Connects the SP institution client to the shared external service health check. It names SP as
 * the tenant type this check is for and PLATFORM as unsupported, which matches the client's
 * serviceUri, where PLATFORM throws.
 */
package org.pelvizo.research.pdf.instintegration.sp.internal.health

import org.pelvizo.research.pdf.instintegration.sp.internal.client.ResSpInstitutionRestClient
import org.pelvizo.research.pdf.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
/**
 * The health check facade for the [ResSpInstitutionRestClient]
 */
class SpInstitutionRestClientHealthCheck(
    @Autowired resSpInstitutionRestClient: ResSpInstitutionRestClient,
    @Autowired tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(resSpInstitutionRestClient, tenancyService) {

    override val systemTenantType: ExternalSystem = ExternalSystem.SP

    /**
     * This set must stay in step with the PLATFORM branch of the client's serviceUri.
     */
    override val unsupportedTenantTypes: Set<ExternalSystem> = setOf(ExternalSystem.PLATFORM)
}
