/*
 * Wraps Flyway's clean command as a function, which drops all objects in the configured schemas.
 */
package org.pelvizo.research.grants.sys.db

import org.flywaydb.core.Flyway
import org.flywaydb.core.api.output.CleanResult

internal object SchemaMultiTenantFlywayMigrationStrategyCompanionSupportedCommandsClosure3: (Flyway) -> CleanResult{
    override fun invoke(flyway: Flyway): CleanResult {
        return flyway.clean()
    }

}
