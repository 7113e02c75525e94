/*
 * Ties the SP proposal client into the shared external-service health check. The base class
 * receives the client and the tenancy service, and this subclass only sets the tenant type that
 * the check belongs to.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal.internal.health

import org.pelvizo.research.grants.resintegration.sp.proposal.ResSpProposalClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class SpProposalRestClientHealthCheck(
    @Autowired resSpProposalClient: ResSpProposalClient,
    @Autowired tenancyService: TenancyService,
) : AbstractExternalServiceHealthCheck(resSpProposalClient, tenancyService)
{
    /**
     * This is fixed to SP, although serviceUri() also accepts LOCAL tenants.
     */
    override val tenantType: TenancyService.ExternalSystem
        get() = TenancyService.ExternalSystem.SP
}
