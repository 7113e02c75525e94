/*
 * Checks the Grants.gov REST clients, the SOAP application web services client and the health
 * checks against the hosts returned by startStandIn. The companion object starts those hosts
 * before the Spring context, so registerStandIn can put their addresses into its properties. A
 * @BeforeEach step writes the tenant's "gg" SSL bundle before every test, so a test that deletes
 * it does not affect the next one. Every SOAP call goes through sp, which runs it in the SP
 * internal tenant. The health test is ordered last because it closes the hosts, after which each
 * remote check must report down.
 */
package org.pelvizo.research.grants.ggintegration

import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationRequest
import gov.brivonia.apply.system.grantscommontypes_v1.GrantsGovApplicationStatusType
import java.util.zip.ZipInputStream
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
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.jdbc.core.JdbcTemplate
import org.springframework.test.annotation.DirtiesContext
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource
import org.springframework.ws.soap.client.SoapFaultClientException

/**
 * The Grants.gov REST and SOAP clients as the program wires them, against the stand-in of stubs/hosts started here;
 * SOAP calls run in the SP system tenant, whose "gg" SSL bundle is a row of its property table. The context is
 * closed afterwards (the stand-in it calls is stopped by then).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
@DirtiesContext
class GgIntegrationTest {
    @LocalServerPort
    var port = 0

    @Autowired
    lateinit var tenancyService: TenancyService

    @Autowired
    lateinit var jdbcTemplate: JdbcTemplate

    @Autowired
    lateinit var aws: ApplicationWebServicesClient

    /**
     * Restores the bundle that the no-bundle test deletes; without this step, test order would
     * decide which SOAP tests find their bundle.
     */
    @BeforeEach
    fun ggBundle() = sslBundles(jdbcTemplate, TENANT, "gg")

    /**
     * Runs the block through TenancyService.doInInternal for the SP external system and returns
     * its result unchanged.
     */
    private fun <R> sp(block: () -> R): R = tenancyService.doInInternal(TenancyService.ExternalSystem.SP, block)

    @Test
    fun `opportunity details, none for an unknown id`(@Autowired client: OpportunityDetailsRestClient) {
        val details = client.opportunityDetails(123733)!!
        assertEquals("PA-25-301", details.opportunityNumber)
        assertEquals(listOf("PKG00260353"), details.opportunityPkgs.map { it.packageId })
        // An unknown id such as 1 yields null rather than an exception; the package and
        // form-search clients below behave the same way.
        assertNull(client.opportunityDetails(1))
    }

    @Test
    fun `package forms, none for an unknown package`(@Autowired client: OpportunityPackagesRestClient) {
        val pkg = client.formsPackage(123733)!!
        assertEquals("PKG00260353", pkg.packageId)
        assertEquals(listOf("SF424_4_0"), pkg.formGroups.flatMap { g -> g.mandatoryForms.map { it.formName } })
        assertNull(client.formsPackage(1))
    }

    @Test
    fun `form search of the retired forms`(@Autowired client: FormSearchRestClient) {
        val results = client.search(GgFormSearchParams(null, GgFormSet.RETIRED_FORMS, null))!!
        assertEquals(listOf("SF424_2_1"), results.families.flatMap { f -> f.forms.map { it.name } })
    }

    @Test
    fun `SOAP submit, then its info, details and zip`() {
        val xml = "<GrantApplication><ApplicationFilingName>Kidney study</ApplicationFilingName><PackageID>PKG00260353</PackageID></GrantApplication>"
        val submitted = sp { aws.submit(SubmitApplicationRequest().apply { grantApplicationXML = xml }) }
        val tracking = submitted.grantsGovTrackingNumber
        // The tracking number is expected as GRANT followed by exactly eight digits; the number
        // itself is the assertion message, so a mismatch shows it.
        assertTrue(tracking.matches(Regex("GRANT\\d{8}")), tracking)
        assertEquals("Received", sp { aws.applicationInfo(tracking) }!!.statusDetail)
        val details = sp { aws.submissionDetails(tracking) }!!
        assertEquals("Kidney study", details.submissionTitle)
        assertEquals(GrantsGovApplicationStatusType.RECEIVED, details.grantsGovApplicationStatus)
        assertEquals(submitted.receivedDateTime, details.receivedDateTime)
        val zip = sp { aws.applicationZip(tracking) }!!
        // ZipInputStream reads only the current entry, so readAllBytes returns just the first
        // entry's content, which must be GrantApplication.xml holding the submitted XML unchanged.
        val entry = ZipInputStream(zip.fileDataHandler.inputStream).use { z -> z.nextEntry!!.name to String(z.readAllBytes()) }
        assertEquals("GrantApplication.xml" to xml, entry)
    }

    @Test
    fun `SOAP faults for a malformed application and an unknown tracking number`() {
        // A malformed application and an unknown tracking number both surface as
        // SoapFaultClientException, while submissionDetails for the same unknown number returns
        // null instead.
        assertTrue(runCatching { sp { aws.submit(SubmitApplicationRequest().apply { grantApplicationXML = "<open>" }) } }
            .exceptionOrNull() is SoapFaultClientException)
        assertTrue(runCatching { sp { aws.applicationInfo("GRANT99999999") } }.exceptionOrNull() is SoapFaultClientException)
        assertNull(sp { aws.submissionDetails("GRANT99999999") })
    }

    @Test
    fun `without the tenant's gg SSL bundle no SOAP call is made`() {
        // Deletes the bundle for this test only; the exception text must name the bundle as the
        // tenant host followed by -gg, here grants.sp-tenant.example-gg.
        sslBundles(jdbcTemplate, TENANT, "gg", put = false)
        assertTrue(runCatching { sp { aws.opportunity("PKG00260353") } }.exceptionOrNull().toString().contains("$TENANT-gg"))
    }

    @Test
    @Order(Int.MAX_VALUE)
    fun `health shows the seven Grants_gov checks up, and down once the stand-in is stopped`() {
        val checks = listOf("applicationWebServices", "formSearchRest", "opportunityDetailsRest", "opportunityFilesRest",
            "opportunityFoldersRest", "opportunityPackagesRest", "opportunitySearchRest").map { it + "HealthCheck" }
        // healthOf gives one status per name, in the order given, so the expected value is seven
        // UP entries matched position by position.
        assertEquals(checks.map { "UP" }, healthOf(port, TENANT, checks))
        hosts.close()
        // Once the hosts are closed, each of the seven checks must report DOWN_NON_FATAL rather
        // than some other down status.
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
            sslBundles(jdbcTemplate, TENANT, "gg", put = false)
            hosts.close()
        }
    }
}
