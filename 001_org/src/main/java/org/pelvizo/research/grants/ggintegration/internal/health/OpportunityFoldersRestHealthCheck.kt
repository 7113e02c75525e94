/*
 * Registers a health check for the opportunity folders REST client. It delegates to the shared
 * base class and declares SP as the external system it belongs to.
 */
package org.pelvizo.research.grants.ggintegration.internal.health

import org.pelvizo.research.grants.ggintegration.OpportunityFoldersRestClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.stereotype.Component

@Component
internal class OpportunityFoldersRestHealthCheck(
    opportunityFoldersRestClient: OpportunityFoldersRestClient,
    tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(opportunityFoldersRestClient, tenancyService) {
    override val tenantType = TenancyService.ExternalSystem.SP
}
