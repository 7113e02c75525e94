/*
 * Declares a Spring component health check for the submission agency data service. The client and
 * tenancy service go straight to the shared external-service base class, and the only behaviour
 * added here is the SP tenant type.
 */
package org.pelvizo.research.grants.nihintegration.internal.health

import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.sys.health.AbstractExternalServiceHealthCheck
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.stereotype.Component

@Component
class SubmissionAgencyDataServiceHealthCheck(
    submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    tenancyService: TenancyService
) : AbstractExternalServiceHealthCheck(
    submissionAgencyDataServiceClient,
    tenancyService
) {
    /**
     * The base class reads this override, so changing the value changes which external system the
     * check is tied to.
     */
    override val tenantType = TenancyService.ExternalSystem.SP
}
