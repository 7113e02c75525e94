/*
 * Runs a configured list of Flyway commands once for each environment schema, when Spring Boot
 * hands over its Flyway instance at startup. When the bean is built, the environment names and
 * command names are turned into an ordered list of schema/command pairs, and unknown commands are
 * rejected. migrate then runs every pair through doCommands, each on a fresh Flyway whose
 * configuration is copied from the given one but pinned to that single schema. Failures are logged
 * and collected rather than stopping the run, and one FlywayException then lists them all; the
 * companion's resultToString overloads render each command's return value for the log.
 */
package org.pelvizo.research.grants.sys.db.internal.tenant

import kotlin.reflect.KFunction
import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle
import org.apache.logging.log4j.kotlin.Logging
import org.flywaydb.core.Flyway
import org.flywaydb.core.api.FlywayException
import org.flywaydb.core.api.configuration.FluentConfiguration
import org.flywaydb.core.api.output.BaselineResult
import org.flywaydb.core.api.output.CleanResult
import org.flywaydb.core.api.output.HtmlResult
import org.flywaydb.core.api.output.InfoOutput
import org.flywaydb.core.api.output.InfoResult
import org.flywaydb.core.api.output.MigrateErrorResult
import org.flywaydb.core.api.output.MigrateOutput
import org.flywaydb.core.api.output.MigrateResult
import org.flywaydb.core.api.output.OperationResultBase
import org.flywaydb.core.api.output.RepairOutput
import org.flywaydb.core.api.output.RepairResult
import org.flywaydb.core.api.output.ValidateOutput
import org.flywaydb.core.api.output.ValidateResult
import org.flywaydb.core.internal.info.MigrationInfoServiceImpl
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.flyway.FlywayMigrationStrategy
import org.springframework.stereotype.Component

/**
 * Strategy for executing flyway commands against multiple DB schemas
 *
 * Constructor parameters look scary, but they are just passed by an instance of this class by spring-boot
 *
 * @see [supportedCommands] for a list of the flyway commands that can be executed
 */
@Component
class SchemaMultiTenantFlywayMigrationStrategy(
    @Value("\${grants.flyway.commands}")
    private val commands: List<String>,
    @Value("\${pelvizo.environments}")
    private val pelvizoEnvironments: Set<String>
): FlywayMigrationStrategy, Logging {
    /**
     * Built once, when the bean is created, so an unsupported command name fails bean creation
     * with a FlywayException before any command runs. Pairs are grouped by schema, in iteration
     * order. For example, environments {"dev", "test"} and commands ["Migrate", "info "] give
     * (dev, migrate), (dev, info), (test, migrate), (test, info). Blank environment names are
     * dropped, and an empty command list gives an empty list.
     */
    private val schemaToCommands: List<Pair<String, KFunction<Any>>> =
        pelvizoEnvironments
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .flatMap { schema ->
                commands
                    .map { it.trim() }
                    .map { command ->
                        supportedCommands.keys
                            .firstOrNull { it.equals(command, ignoreCase = true) }
                            ?: throw FlywayException("Unsupported flyway command [$command]")
                    }
                    .distinct()
                    .map {
                        // The canonical map key is kept rather than the typed spelling, so
                        // distinct merges "MIGRATE" and "migrate" into one run per schema. Two
                        // environment entries that trim to the same name still each get their own
                        // pairs.
                        schema to supportedCommands.getValue(it)
                    }
            }

    override fun migrate(flyway: Flyway) {
        // Spring Boot calls this strategy in place of its own migrate, so returning here leaves
        // the database untouched.
        if (schemaToCommands.isEmpty()) {
            logger.info("No flyway commands to execute")
            return
        }

        val commandResults = doCommands(flyway)

        // Both lists keep the order of doCommands, so the logs show pairs in execution order.
        val (succeeded, failed) = commandResults.partition { it.first }

        val succeededCommands = succeeded.map { it.second }
        val failedCommands = failed.map { it.second }

        logger.info { "Flyway schema/command pairs succeeded: $succeededCommands" }
        logger.info { "Flyway schema/command pairs failed: $failedCommands" }

        // Thrown only after every pair has been attempted, so one failed schema or command does
        // not stop later ones. The exception then propagates out to the Spring caller.
        if (failedCommands.isNotEmpty()) {
            throw FlywayException("Failed to execute flyway schema/command pairs: $failedCommands")
        }
    }

    /**
     * Returns one (success, (schema, commandName)) entry per pair, in schemaToCommands order. The
     * injected Flyway itself never runs a command; it only supplies the configuration.
     */
    internal fun doCommands(flyway: Flyway): List<Pair<Boolean, Pair<String, String>>> =
        schemaToCommands.map { (schema, command) ->
            val commandName = command.name
            try {
                logger.info("Executing flyway command [$commandName]")
                // Copies the whole configuration, then overrides defaultSchema and schemas, so the
                // command sees only this schema and uses the schema history table kept there.
                FluentConfiguration()
                    .configuration(flyway.configuration)
                    .defaultSchema(schema)
                    .schemas(schema)
                    .load()
                    .let { schemaFlyway ->
                        command.call(schemaFlyway)
                    }
                    .also {
                        // This call sits inside the try, so an error while rendering the result is
                        // also caught below and reports the pair as failed even though the command
                        // ran.
                        logger.info { "Executed flyway command [$commandName] with result [${resultToString(it)}]" }
                    }
                // commandName comes from the function reference, so it is the Flyway method name,
                // such as "validateWithResult", which matches the map key.
                true to (schema to commandName)
            } catch (e: Throwable) {
                // Throwable is caught, so any error, including JVM errors, becomes a false entry
                // instead of aborting the remaining pairs.
                logger.error("Failed flyway command [$commandName]", e)
                false to (schema to commandName)
            }
        }

    companion object: Logging {
        /**
         * Keys are the accepted command names. Values are unbound member references, so call takes
         * the Flyway receiver as its only argument. Their return types differ, so results are
         * handled as Any.
         */
        private val supportedCommands: Map<String, KFunction<Any>> = mapOf(
            "migrate" to Flyway::migrate,
            "info" to Flyway::info,
            "clean" to Flyway::clean,
            "validate" to Flyway::validate,
            "validateWithResult" to Flyway::validateWithResult,
            "baseline" to Flyway::baseline,
            "repair" to Flyway::repair
        )

        /**
         * Each branch calls the overload for the smart-cast type, not itself. Order matters:
         * MigrateErrorResult is tested before its supertype MigrateResult, and the broad
         * HtmlResult and OperationResultBase come last. The info service is unwrapped to its
         * InfoResult. Anything else, such as the Unit from validate, is rendered by reflection
         * with transient fields included.
         */
        private fun resultToString(result: Any?): String =
            when(result) {
                is MigrateErrorResult -> resultToString(result)
                is MigrateResult -> resultToString(result)
                is InfoResult -> resultToString(result)
                is MigrationInfoServiceImpl -> resultToString(result.infoResult)
                is CleanResult -> resultToString(result)
                is RepairResult -> resultToString(result)
                is ValidateResult -> resultToString(result)
                is BaselineResult -> resultToString(result)
                is HtmlResult -> resultToString(result)
                is OperationResultBase -> resultToString(result)
                else -> ToStringBuilder.reflectionToString(result, ToStringStyle.SHORT_PREFIX_STYLE, true)
            }

        /**
         * Reuses the MigrateResult fields through append, then adds the error details as a nested
         * builder string. The cause is rendered reflectively.
         */
        private fun resultToString(result: MigrateErrorResult): String =
            append(ToStringBuilder(result, ToStringStyle.SHORT_PREFIX_STYLE), result)
                .append("error",
                    ToStringBuilder(result.error, ToStringStyle.SHORT_PREFIX_STYLE)
                        .append("errorCode", result.error.errorCode)
                        .append("message", result.error.message)
                        .append("stackTrace", result.error.stackTrace)
                        .append("lineNumber", result.error.lineNumber)
                        .append("path", result.error.path)
                        .append("cause", ToStringBuilder.reflectionToString(result.error.cause, ToStringStyle.SHORT_PREFIX_STYLE, true))
                        .toString()
                )
                .toString()

        /**
         * Shares append with the MigrateErrorResult overload, so both render the same migration
         * fields.
         */
        private fun resultToString(result: MigrateResult): String =
            append(ToStringBuilder(result, ToStringStyle.SHORT_PREFIX_STYLE), result).toString()

        // Not an extension: ToStringBuilder's own append(Object) would shadow it
        private fun append(toStringBuilder: ToStringBuilder, result: MigrateResult): ToStringBuilder =
            toStringBuilder.appendHtmlResult(result)
                .append("initialSchemaVersion", result.initialSchemaVersion)
                .append("targetSchemaVersion", result.targetSchemaVersion)
                .append("schemaName", result.schemaName)
                .append("migrationsExecuted", result.migrationsExecuted)
                .append("success", result.success)
                .append("flywayVersion", result.flywayVersion)
                .append("database", result.database)
                .append("warnings", result.warnings)
                .append("databaseType", result.databaseType)
                .append("migrations", result.migrations.stream().map { migration: MigrateOutput ->
                    ToStringBuilder.reflectionToString(migration, ToStringStyle.SHORT_PREFIX_STYLE, true)
                }.toList())

        /**
         * Renders the common HtmlResult fields first, then lists the fields of each InfoOutput
         * explicitly, so every migration shows its version, state, installer and timing.
         */
        private fun resultToString(result: InfoResult): String =
            ToStringBuilder(result, ToStringStyle.SHORT_PREFIX_STYLE).appendHtmlResult(result)
                .append("schemaVersion", result.schemaVersion)
                .append("schemaName", result.schemaName)
                .append("flywayVersion", result.flywayVersion)
                .append("database", result.database)
                .append("allSchemasEmpty", result.allSchemasEmpty)
                .append("migrations", result.migrations.stream().map { migration: InfoOutput ->
                    ToStringBuilder(migration, ToStringStyle.SHORT_PREFIX_STYLE)
                        .append("category", migration.category)
                        .append("version", migration.version)
                        .append("rawVersion", migration.rawVersion)
                        .append("installedOnUTC", migration.installedOnUTC)
                        .append("state", migration.state)
                        .append("undoable", migration.undoable)
                        .append("installedBy", migration.installedBy)
                        .append("shouldExecuteExpression", migration.shouldExecuteExpression)
                        .append("executionTime", migration.executionTime)
                        .toString()
                }.toList())
                .toString()

        /**
         * No fields are picked by hand; reflection renders every field, transient ones included.
         */
        private fun resultToString(result: CleanResult): String =
            ToStringBuilder.reflectionToString(result, ToStringStyle.SHORT_PREFIX_STYLE, true)

        /**
         * Adds the OperationResultBase fields, then the three migration lists, each rendered
         * element by element through reflection.
         */
        private fun resultToString(result: RepairResult): String =
            ToStringBuilder(result, ToStringStyle.SHORT_PREFIX_STYLE).appendOperationResultBase(result)
                .append("repairActions", result.repairActions)
                .append("migrationsRemoved", result.migrationsRemoved.stream().map { repairAction: RepairOutput ->
                    ToStringBuilder.reflectionToString(repairAction, ToStringStyle.SHORT_PREFIX_STYLE, true)
                }.toList())
                .append("migrationsDeleted", result.migrationsDeleted.stream().map { repairAction: RepairOutput ->
                    ToStringBuilder.reflectionToString(repairAction, ToStringStyle.SHORT_PREFIX_STYLE, true)
                }.toList())
                .append("migrationsAligned", result.migrationsAligned.stream().map { repairAction: RepairOutput ->
                    ToStringBuilder.reflectionToString(repairAction, ToStringStyle.SHORT_PREFIX_STYLE, true)
                }.toList())
                .toString()

        /**
         * Adds the common fields, then the validation outcome and count, with each invalid
         * migration rendered reflectively.
         */
        private fun resultToString(result: ValidateResult): String =
            ToStringBuilder(result, ToStringStyle.SHORT_PREFIX_STYLE).appendOperationResultBase(result)
                .append("errorDetails", ToStringBuilder.reflectionToString(result.operation, ToStringStyle.SHORT_PREFIX_STYLE, true))
                .append("validationSuccessful", result.validationSuccessful)
                .append("validateCount", result.validateCount)
                .append("invalidMigrations", result.invalidMigrations.stream().map { repairAction: ValidateOutput ->
                    ToStringBuilder.reflectionToString(repairAction, ToStringStyle.SHORT_PREFIX_STYLE, true)
                }.toList())
                .toString()

        /**
         * Rendered wholly by reflection, transient fields included.
         */
        private fun resultToString(result: BaselineResult): String =
            ToStringBuilder.reflectionToString(result, ToStringStyle.SHORT_PREFIX_STYLE, true)

        /**
         * Fallback for HtmlResult subtypes without their own overload; rendered by reflection.
         */
        private fun resultToString(result: HtmlResult): String =
            ToStringBuilder.reflectionToString(result, ToStringStyle.SHORT_PREFIX_STYLE, true)

        /**
         * Last typed fallback before the reflective else branch.
         */
        private fun resultToString(result: OperationResultBase): String =
            ToStringBuilder.reflectionToString(result, ToStringStyle.SHORT_PREFIX_STYLE, true)

        /**
         * Works as an extension because no ToStringBuilder member shares its name. It returns the
         * builder so callers can keep appending.
         */
        private fun ToStringBuilder.appendHtmlResult(result: HtmlResult): ToStringBuilder =
            append("timestamp", result.timestamp)
                .append("operation", result.operation)
                .append("exception", result.exception)
                .append("licenseFailed", result.isLicenseFailed)

        /**
         * Common fields shared by the RepairResult and ValidateResult renderings; it returns the
         * builder for chaining.
         */
        private fun ToStringBuilder.appendOperationResultBase(result: OperationResultBase): ToStringBuilder =
            append("flywayVersion", result.flywayVersion)
                .append("database", result.database)
                .append("warnings", result.warnings)
                .append("operation", result.operation)
    }
}
