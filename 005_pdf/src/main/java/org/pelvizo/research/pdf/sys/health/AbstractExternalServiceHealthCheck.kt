/*
 * Actuator health check for an external service, shared by subclasses that name their tenant
 * system type. With a tenant already set, an unsupported type reports NOT_APPLICABLE. Otherwise
 * the client connection is probed. With no tenant, the probe runs inside an internal context for
 * systemTenantType. At startup, afterPropertiesSet rejects a configuration that excludes its own
 * system type.
 */
package org.pelvizo.research.pdf.sys.health

import org.pelvizo.research.pdf.sys.service.StandardExternalServiceClient
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.InitializingBean
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status

abstract class AbstractExternalServiceHealthCheck(
    private val standardExternalServiceClient: StandardExternalServiceClient,
    private val tenancyService: TenancyService,
) : AbstractHealthIndicator(), InitializingBean {
    /**
     * Tenant type used when no tenant is set, and it must not appear in unsupportedTenantTypes.
     */
    abstract val systemTenantType: TenancyService.ExternalSystem
    open val unsupportedTenantTypes: Set<TenancyService.ExternalSystem> = emptySet()

    override fun doHealthCheck(builder: Health.Builder) {
        try {
            if (tenancyService.isSet()) {
                if (unsupportedTenantTypes.contains(tenancyService.externalSystemType)) {
                    builder.status(HealthConstants.NOT_APPLICABLE)
                } else {
                    doConnectionChecking(builder)
                }
            } else {
                tenancyService.doInInternal(systemTenantType) {
                    doConnectionChecking(builder)
                }
            }
        } catch (e: Exception) {
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
    }

    fun doConnectionChecking(builder: Health.Builder) {
        if (standardExternalServiceClient.isConnectedThrowing()) builder.status(Status.UP) else builder.status(HealthConstants.DOWN_NON_FATAL)
    }

    override fun afterPropertiesSet() {
        // Throws IllegalStateException during bean initialisation.
        check(!unsupportedTenantTypes.contains(systemTenantType)) {
            "${this::class.simpleName} is not supported in $systemTenantType"
        }
    }
}
