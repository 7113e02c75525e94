package org.pelvizo.research.grants.sys.db

import org.hibernate.context.spi.CurrentTenantIdentifierResolver
import org.pelvizo.research.grants.sys.environment.EnvService
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer

/**
 * Resolves the current context as a {tenant}-{lane}
 */
class TenantIdentifierResolver(
    private val envService: EnvService
): CurrentTenantIdentifierResolver<String>, HibernatePropertiesCustomizer {

    override fun resolveCurrentTenantIdentifier(): String {
        return if(envService.isSet()) {
            "${envService.tenant()}-${envService.lane()}"
        } else {
            envService.doInInternal {
                "${envService.tenant()}-${envService.lane()}"
            }
        }
    }

    override fun validateExistingCurrentSessions(): Boolean {
        // get hibernate to validate existing sessions
        return true
    }

    override fun customize(hibernateProperties: MutableMap<String, Any>) {
        hibernateProperties["hibernate.tenant_identifier_resolver"] = this
    }	
}
