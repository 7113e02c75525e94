/*
 * Migrates each configured environment schema separately. For every schema it copies the injected
 * Flyway configuration and sets that schema as both the default schema and the only managed
 * schema.
 */
package org.pelvizo.research.grants.sys.db

import org.apache.logging.log4j.kotlin.Logging
import org.flywaydb.core.Flyway
import org.flywaydb.core.api.FlywayException
import org.flywaydb.core.api.configuration.FluentConfiguration
import org.springframework.boot.autoconfigure.flyway.FlywayMigrationStrategy

class SchemaMultiTenantFlywayMigrationStrategy(private val pelvizoEnvironments: Set<String>) : FlywayMigrationStrategy, Logging {
    override fun migrate(flyway: Flyway) {
        // Every schema is attempted even after an earlier one fails. Both thrown errors and
        // unsuccessful results are logged and recorded as false.
        val destination = pelvizoEnvironments.map { schema ->
            try {
                FluentConfiguration().configuration(flyway.configuration)
                    .defaultSchema(schema)
                    .schemas(schema)
                    .load()
                    .migrate()
                    .success
            } catch (t: Throwable) {
                logger.error("migration failed for flyway schema '$schema'", t)
                false
            }
        }
        // The exception is raised only after all attempts, so one failed schema fails the whole
        // migrate call without stopping the others.
        if (destination.any { !it }) throw FlywayException("multi tenant flyway migration failed")
    }
}
