package org.pelvizo.research.grants.nihintegration

import java.net.Socket
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.stubs.hosts.StubHostsApplication
import org.springframework.test.annotation.DirtiesContext
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext
import org.springframework.jdbc.core.JdbcTemplate
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource
import org.springframework.ws.soap.client.SoapFaultClientException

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
    fun nihBundle() {
        jdbcTemplate.update("delete from \"$TENANT\".property where key = ?", BUNDLE_KEY)
        jdbcTemplate.update("insert into \"$TENANT\".property (key, value) values (?, ?)", BUNDLE_KEY, "TLS".toByteArray())
    }

    private fun <R> sp(block: () -> R): R = tenancyService.doInInternal(TenancyService.ExternalSystem.SP, block)

    @Test
    fun `SADS grant status of a submission, none for an unknown tracking number`(@Autowired sads: SubmissionAgencyDataServiceClient) {
        val status = sp { sads.grantStatus("GRANT13800001") }!!
        assertEquals("GRANT13800001", status.trackingNumber)
        assertEquals("Pending IRG Review", status.grantStatus)
        assertEquals("Pat Officer", status.poContact.name)
        assertEquals("R01", status.grantNumber.activityCode)
        assertNull(sp { sads.grantStatus("GRANT00000000") })
    }

    @Test
    fun `SADS funding opportunity of a package with its components`(@Autowired sads: SubmissionAgencyDataServiceClient) {
        val foa = sp { sads.opportunity("PKG00260244") }!!
        assertEquals("PA-25-101", foa.fundingOpportunityNumber)
        assertEquals(listOf("Overall" to 12), foa.component.map { it.componentLabel to it.pageLimit })
        assertNull(sp { sads.opportunity("PKG00000000") })
    }

    @Test
    fun `SIL renders the sample form, SVS answers the probe`(
        @Autowired sil: SubmissionImageServiceClient,
        @Autowired svs: SubmissionValidationServiceClient,
    ) {
        assertTrue(sp { sil.isConnectedThrowing() })
        assertTrue(sp { svs.isConnectedThrowing() })
    }

    @Test
    fun `without the tenant's nih SSL bundle no call is made`(@Autowired sads: SubmissionAgencyDataServiceClient) {
        jdbcTemplate.update("delete from \"$TENANT\".property where key = ?", BUNDLE_KEY)
        assertTrue(runCatching { sp { sads.grantStatus("GRANT13800001") } }.exceptionOrNull().toString().contains(BUNDLE))
    }

    @Test
    fun `a request the service refuses is a SOAP fault`(@Autowired sads: SubmissionAgencyDataServiceClient) {
        assertTrue(runCatching { sp { sads.grantStatus("") } }.exceptionOrNull() is SoapFaultClientException)
    }

    @Test
    @Order(Int.MAX_VALUE)
    fun `health shows the three NIH checks up, and down once the stand-in is stopped`() {
        val checks = listOf("submissionAgencyDataServiceHealthCheck", "submissionImageServiceHealthCheck", "submissionValidationServiceHealthCheck")
        assertTrue(checks.all { health().contains("\"$it\":{\"status\":\"UP\"}") }, health())
        hosts.close()
        assertTrue(checks.all { health().contains("\"$it\":{\"status\":\"DOWN_NON_FATAL\"}") }, health())
    }

    private fun health(): String = Socket("127.0.0.1", port).use {
        it.getOutputStream().write("GET /actuator/health HTTP/1.1\r\nHost: $TENANT\r\nConnection: close\r\n\r\n".toByteArray())
        it.getInputStream().readBytes().decodeToString()
    }

    companion object {
        private const val TENANT = "grants.sp-tenant.example"
        private const val BUNDLE = "$TENANT-nih"
        private const val BUNDLE_KEY = "spring.ssl.bundle.jks[$BUNDLE].protocol"

        /** The stand-in on a random port, with none of the grants program's settings or database. */
        private val hosts = SpringApplicationBuilder(StubHostsApplication::class.java).run(
            "--server.port=0",
            "--spring.config.name=stub-hosts",
            "--spring.autoconfigure.exclude=" +
                "org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration," +
                "org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration," +
                "org.springframework.boot.autoconfigure.flyway.FlywayAutoConfiguration",
        ) as ServletWebServerApplicationContext

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            val base = "http://127.0.0.1:${hosts.webServer.port}/nih-services"
            registry.add("pelvizo.nih.sads.uri") { "$base/eraexchange/services/SubmissionAgencyDataService" }
            registry.add("pelvizo.nih.sil.uri") { "$base/sil/services/V2/SubmissionImageService" }
            registry.add("pelvizo.nih.svs.uri") { "$base/svs/services/SubmissionValidationService" }
        }

        @JvmStatic
        @AfterAll
        fun cleanUp(@Autowired jdbcTemplate: JdbcTemplate) {
            jdbcTemplate.update("delete from \"$TENANT\".property where key = ?", BUNDLE_KEY)
            hosts.close()
        }
    }
}
