/*
 * Wraps Flyway's info command as a function, returning the service that reports applied and
 * pending migrations.
 */
package org.pelvizo.research.grants.sys.db

import org.flywaydb.core.Flyway
import org.flywaydb.core.api.MigrationInfoService

internal object SchemaMultiTenantFlywayMigrationStrategyCompanionSupportedCommandsClosure2: (Flyway) -> MigrationInfoService{
    override fun invoke(flyway: Flyway): MigrationInfoService {
        return flyway.info()
    }

}
