/*
 * Wraps Flyway's baseline command as a function, marking an existing schema's current state as its
 * baseline version.
 */
package org.pelvizo.research.grants.sys.db

import org.flywaydb.core.Flyway
import org.flywaydb.core.api.output.BaselineResult

internal object SchemaMultiTenantFlywayMigrationStrategyCompanionSupportedCommandsClosure6: (Flyway) -> BaselineResult {
    override fun invoke(flyway: Flyway): BaselineResult {
        return flyway.baseline()
    }

}
