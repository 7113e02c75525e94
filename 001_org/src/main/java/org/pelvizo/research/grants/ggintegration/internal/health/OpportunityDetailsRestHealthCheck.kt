/*
 * Registers a health check for the opportunity details REST client. It passes the client and
 * tenancy service to the shared base check and sets the tenant type to SP.
 */
package org.pelvizo.research.grants.ggintegration.internal.health

import org.pelvizo.research.grants.ggintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.stereotype.Component

@Component
internal class OpportunityDetailsRestHealthCheck(
    opportunityDetailsRestClient: OpportunityDetailsRestClient,
    tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(opportunityDetailsRestClient, tenancyService) {
    override val tenantType = TenancyService.ExternalSystem.SP
}
