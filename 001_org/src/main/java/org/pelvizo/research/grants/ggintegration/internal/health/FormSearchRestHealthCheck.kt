/*
 * Registers a health check for the form search REST client. It reuses the shared external-service
 * base class and marks the tenant type as SP.
 */
package org.pelvizo.research.grants.ggintegration.internal.health

import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.stereotype.Component

@Component
internal class FormSearchRestHealthCheck(
    formSearchRestClient: FormSearchRestClient,
    tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(formSearchRestClient, tenancyService) {
    override val tenantType = TenancyService.ExternalSystem.SP
}
