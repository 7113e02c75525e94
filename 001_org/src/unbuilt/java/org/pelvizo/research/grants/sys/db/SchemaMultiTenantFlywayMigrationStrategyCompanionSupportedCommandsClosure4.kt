/*
 * Wraps Flyway's validate command; a failed validation throws rather than returning a result.
 */
package org.pelvizo.research.grants.sys.db

import org.flywaydb.core.Flyway

internal object SchemaMultiTenantFlywayMigrationStrategyCompanionSupportedCommandsClosure4: (Flyway) -> Unit {
    override fun invoke(flyway: Flyway) {
        return flyway.validate()
    }

}
