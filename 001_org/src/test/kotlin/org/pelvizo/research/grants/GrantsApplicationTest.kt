/*
 * Boots the whole program on a random port and checks host routing, health, per-tenant schema
 * migration and tenant-scoped reads. The companion starts the stub hosts when the class loads, so
 * their port exists before DynamicPropertySource registers it. TENANT is listed with two fixed
 * tenants and made the local system. AfterAll drops TENANT's schema and then stops the stubs.
 */
package org.pelvizo.research.grants

import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.sys.property.PropertyService
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.test.annotation.DirtiesContext
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.jdbc.core.JdbcTemplate
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * The program as started from its main class, against PostgreSQL on this machine, with one new
 * tenant whose schema only this start can have made, against the stand-in of stubs/hosts started here.
 */
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
class GrantsApplicationTest {
    @LocalServerPort
    var port = 0

    @Autowired
    lateinit var jdbcTemplate: JdbcTemplate

    @Test
    fun `unknown host gives 404`() {
        // A Host outside pelvizo.environments is expected to give 404 even on the root path.
        assertEquals(404, call(port, "grants.elsewhere.example", "GET", "/?redirect=/").status)
    }

    @Test
    fun `health answers`() {
        val health = call(port, TENANT, "GET", "/actuator/health")
        // The body is passed as the failure message, so a failed check shows what health answered.
        assertTrue(health.status == 200 && health.text.contains("\"status\":\"UP\""), health.text)
    }

    @Test
    fun `each tenant schema is created and migrated at start`() {
        // Each of the three configured tenants must hold both named tables, so the count is 2; a
        // count of 1 means one table is absent.
        listOf(TENANT, "grants.sp-tenant.example", "grants.platform-one.example").forEach {
            assertEquals(2, jdbcTemplate.queryForObject(
                "select count(*) from information_schema.tables where table_schema = ? and table_name in ('flyway_schema_history', 'property')",
                Int::class.java, it), it)
        }
    }

    @Test
    fun `entities are read from the current tenant's schema`(
        @Autowired propertyService: PropertyService,
        @Autowired tenancyService: TenancyService,
    ) {
        // The schema name contains dots, so it is quoted. The row goes in through JDBC directly,
        // not through the program.
        jdbcTemplate.update("insert into \"$TENANT\".property (key, value) values (?, ?)", "a.key", "a".toByteArray())
        // doInInternal with LOCAL runs the read as the tenant named by
        // pelvizo.local.environment.system, here TENANT. Its schema is new, so the inserted key is
        // the whole expected list.
        val keys = tenancyService.doInInternal(TenancyService.ExternalSystem.LOCAL) { propertyService.findAll().map { it.key } }
        assertEquals(listOf("a.key"), keys)
    }

    companion object {
        /**
         * The millisecond stamp gives each run a schema name that no earlier run used.
         */
        private val TENANT = "t${System.currentTimeMillis()}.grants.local-tenant.example"
        private val hosts = startStandIn()

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            registerStandIn(registry, hosts)
            registry.add("pelvizo.environments") { "$TENANT,grants.sp-tenant.example,grants.platform-one.example" }
            registry.add("pelvizo.local.environment.system") { TENANT }
        }

        @JvmStatic
        @AfterAll
        fun dropTenantSchema(@Autowired jdbcTemplate: JdbcTemplate) {
            // cascade drops the schema's tables together with the schema.
            jdbcTemplate.execute("drop schema \"$TENANT\" cascade")
            hosts.close()
        }
    }
}
