/*
 * Wraps Flyway's repair command as a function, fixing the schema history table and returning a
 * RepairResult.
 */
package org.pelvizo.research.grants.sys.db

import org.flywaydb.core.Flyway
import org.flywaydb.core.api.output.RepairResult

internal object SchemaMultiTenantFlywayMigrationStrategyCompanionSupportedCommandsClosure7: (Flyway) -> RepairResult {
    override fun invoke(flyway: Flyway): RepairResult {
        return flyway.repair()
    }

}
