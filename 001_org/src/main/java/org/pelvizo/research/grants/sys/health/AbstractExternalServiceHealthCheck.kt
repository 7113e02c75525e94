/*
 * Reports an external service's reachability as a Spring Boot health status. When no tenant is
 * set, the client check runs through tenancyService.doInInternal with the subclass's tenantType;
 * otherwise it runs directly. A false result and any thrown exception both end in
 * HealthConstants.DOWN_NON_FATAL, so a failed check is reported rather than propagated.
 */
package org.pelvizo.research.grants.sys.health

import org.pelvizo.research.grants.sys.service.StandardExternalServiceClient
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status

/**
 * For performing external web service health checks.
 */
abstract class AbstractExternalServiceHealthCheck(
    private val standardWebServiceClient: StandardExternalServiceClient,
    private val tenancyService: TenancyService
) : AbstractHealthIndicator() {
    /**
     * The system tenant to check against when no tenant is set.
     */
    abstract val tenantType: TenancyService.ExternalSystem

    override fun doHealthCheck(builder: Health.Builder) {
        try {
            val connected = if (tenancyService.isSet()) {
                standardWebServiceClient.isConnectedThrowing()
            } else {
                tenancyService.doInInternal(tenantType) { standardWebServiceClient.isConnectedThrowing() }
            }
            builder.status(if (connected) Status.UP else HealthConstants.DOWN_NON_FATAL)
        } catch (e: Exception) {
            // The exception is recorded as health detail alongside the non-fatal down status.
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
    }
}
