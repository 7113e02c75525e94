/*
 * Supplies Hibernate's tenant identifier from the tenant host in TenancyService. It also registers
 * itself with Hibernate through Spring Boot's property customization.
 */
package org.pelvizo.research.grants.sys.db

import org.hibernate.context.spi.CurrentTenantIdentifierResolver
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer
import org.springframework.stereotype.Component

/**
 * Resolves the current context as the tenant host, which is also the tenant's schema name
 */
@Component
class TenantIdentifierResolver(
    private val tenancyService: TenancyService
): CurrentTenantIdentifierResolver<String>, HibernatePropertiesCustomizer {

    override fun resolveCurrentTenantIdentifier(): String {
        return if(tenancyService.isSet()) {
            tenancyService.tenantHost
        } else {
            // With no tenant set, the host is read inside doInInternal for the LOCAL system, and
            // the block's result is returned.
            tenancyService.doInInternal(TenancyService.ExternalSystem.LOCAL) {
                tenancyService.tenantHost
            }
        }
    }

    /**
     * Returning true makes Hibernate check that an already open current session belongs to the
     * tenant resolved here.
     */
    override fun validateExistingCurrentSessions(): Boolean {
        // get hibernate to validate existing sessions
        return true
    }

    override fun customize(hibernateProperties: MutableMap<String, Any>) {
        hibernateProperties["hibernate.tenant_identifier_resolver"] = this
    }	
}
