package org.pelvizo.research.grants.sys.db

import org.hibernate.cfg.AvailableSettings
import org.hibernate.context.spi.CurrentTenantIdentifierResolver
import org.pelvizo.research.grants.sys.environment.EnvService
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer

class TenantIdentifierResolver(private val envService: EnvService) : CurrentTenantIdentifierResolver<String>, HibernatePropertiesCustomizer{
    /**
     * Tenant id has the form tenant-lane, e.g. "acme" and "prd" give "acme-prd".
     */
    override fun resolveCurrentTenantIdentifier(): String {
        return if (envService.isSet()) {
            "${envService.tenant()}-${envService.lane()}"
        } else {
            // With no environment set, the id is resolved inside doInInternal.
            envService.doInInternal {
                "${envService.tenant()}-${envService.lane()}"
            }
        }
    }

    /**
     * Validate current tenant id if there is a session and we are trying to open a new session
     * for the different tenant and return as a result.
     */
    override fun validateExistingCurrentSessions() = true
    override fun customize(hibernateProperties: MutableMap<String, Any>) {
        hibernateProperties[AvailableSettings.MULTI_TENANT_IDENTIFIER_RESOLVER] = this
    }
}
