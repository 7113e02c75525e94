/*
 * Registers a Spring health check for the platform proposal client by passing the client and the
 * tenancy service to the shared external-service health check base. The only thing it adds is
 * which external system's tenant this check belongs to.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.internal.health

import org.pelvizo.research.grants.resintegration.platform.proposal.ResPlatformProposalClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

/**
 * health check for the platform proposal service client
 */
@Component
class PlatformProposalRestClientHealthCheck (
    @Autowired resPlatformProposalClient: ResPlatformProposalClient,
    @Autowired tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(resPlatformProposalClient, tenancyService) {
    /**
     * Ties this check to the PLATFORM external system of the tenancy service, so the base class
     * works with that tenant's setup.
     */
    override val tenantType = TenancyService.ExternalSystem.PLATFORM
}
