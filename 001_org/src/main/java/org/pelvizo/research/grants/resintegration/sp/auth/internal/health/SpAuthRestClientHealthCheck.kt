/*
 * Health check for the SP auth REST client: Spring builds it with the client and tenancy service,
 * passes both to the shared external-service base class, and the subclass only fixes the tenant
 * type to SP.
 */
package org.pelvizo.research.grants.resintegration.sp.auth.internal.health

import org.pelvizo.research.grants.resintegration.sp.auth.internal.client.ResSpAuthRestClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class SpAuthRestClientHealthCheck(
    @Autowired resSpAuthRestClient: ResSpAuthRestClient,
    @Autowired tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(resSpAuthRestClient, tenancyService) {

    override val tenantType: TenancyService.ExternalSystem = TenancyService.ExternalSystem.SP
}
