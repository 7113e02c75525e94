/*
 * Runs the program against stub hosts and calls the SADS client as the SP tenant, whose nih SSL
 * bundle exists only as a property row. Before each test sslBundles writes that row anew, so a
 * test that deletes it does not affect the next one. Methods run in @Order order, so the test that
 * stops the stubs comes after the others. The class ends by deleting the row and stopping the
 * stubs.
 */
package org.pelvizo.research.grants.nihintegration

import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import org.pelvizo.research.grants.healthOf
import org.pelvizo.research.grants.registerStandIn
import org.pelvizo.research.grants.sslBundles
import org.pelvizo.research.grants.startStandIn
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
 * The three NIH clients as the program wires them, against the stand-in of stubs/hosts started here, in the SP
 * system tenant whose "nih" SSL bundle is a row of its property table.
 */
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class NihIntegrationTest {
    @LocalServerPort
    var port = 0

    @Autowired
    lateinit var tenancyService: TenancyService

    @Autowired
    lateinit var jdbcTemplate: JdbcTemplate

    @BeforeEach
    fun nihBundle() = sslBundles(jdbcTemplate, TENANT, "nih")

    /**
     * Runs a block as the SP external system, the tenant whose bundle row this class manages.
     */
    private fun <R> sp(block: () -> R): R = tenancyService.doInInternal(TenancyService.ExternalSystem.SP, block)

    @Test
    fun `SADS grant status of a submission, none for an unknown tracking number`(@Autowired sads: SubmissionAgencyDataServiceClient) {
        // A known tracking number must return its status, program officer and grant number from
        // the stubs.
        val status = sp { sads.grantStatus("GRANT13800001") }!!
        assertEquals("GRANT13800001", status.trackingNumber)
        assertEquals("Pending IRG Review", status.grantStatus)
        assertEquals("Pat Officer", status.poContact.name)
        assertEquals("R01", status.grantNumber.activityCode)
        // An unknown tracking number gives null rather than an exception.
        assertNull(sp { sads.grantStatus("GRANT00000000") })
    }

    @Test
    fun `without the tenant's nih SSL bundle no call is made`(@Autowired sads: SubmissionAgencyDataServiceClient) {
        sslBundles(jdbcTemplate, TENANT, "nih", put = false)
        // With the row removed the call must fail, and the failure must name the bundle, here
        // grants.sp-tenant.example-nih.
        assertTrue(runCatching { sp { sads.grantStatus("GRANT13800001") } }.exceptionOrNull().toString().contains("$TENANT-nih"))
    }

    /**
     * The highest order makes this test run last, because closing the stubs would break the tests
     * that still call them.
     */
    @Test
    @Order(Int.MAX_VALUE)
    fun `health shows the three NIH checks up, and down once the stand-in is stopped`() {
        val checks = listOf("submissionAgencyDataServiceHealthCheck", "submissionImageServiceHealthCheck", "submissionValidationServiceHealthCheck")
        assertEquals(checks.map { "UP" }, healthOf(port, TENANT, checks))
        hosts.close()
        // With the stubs closed, each of the three checks is expected to report DOWN_NON_FATAL.
        assertEquals(checks.map { "DOWN_NON_FATAL" }, healthOf(port, TENANT, checks))
    }

    companion object {
        private const val TENANT = "grants.sp-tenant.example"
        private val hosts = startStandIn()

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) = registerStandIn(registry, hosts)

        @JvmStatic
        @AfterAll
        fun cleanUp(@Autowired jdbcTemplate: JdbcTemplate) {
            // Removes the row so the shared tenant schema keeps no leftover bundle.
            sslBundles(jdbcTemplate, TENANT, "nih", put = false)
            hosts.close()
        }
    }
}
