/*
 * Wraps Flyway's validateWithResult, which reports validation errors in the returned
 * ValidateResult instead of throwing them.
 */
package org.pelvizo.research.grants.sys.db

import org.flywaydb.core.Flyway
import org.flywaydb.core.api.output.ValidateResult

internal object SchemaMultiTenantFlywayMigrationStrategyCompanionSupportedCommandsClosure5: (Flyway) -> ValidateResult {
    override fun invoke(flyway: Flyway): ValidateResult {
        return flyway.validateWithResult()
    }

}
