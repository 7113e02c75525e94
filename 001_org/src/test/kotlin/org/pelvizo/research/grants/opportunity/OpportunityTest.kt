/*
 * Calls the opportunity REST routes of the running program over HTTP, as an API caller of a
 * Platform tenant, and checks the JSON, status codes and zip downloads they return. Each request
 * carries a bearer token from the hosts that startStandIn returns. get sends the raw request with
 * the tenant's host, getJson also requires status 200, and link reads the href of a named entry
 * under _links. A @BeforeEach step rewrites the "gg" and "nih" SSL bundles before every test, so
 * the test that deletes them leaves the others unaffected.
 */
package org.pelvizo.research.grants.opportunity

import com.fasterxml.jackson.databind.JsonNode
import java.util.zip.ZipInputStream
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.call
import org.pelvizo.research.grants.registerStandIn
import org.pelvizo.research.grants.sslBundles
import org.pelvizo.research.grants.startStandIn
import org.pelvizo.research.grants.token
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.jdbc.core.JdbcTemplate
import org.springframework.test.annotation.DirtiesContext
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * The opportunity routes of the started program, as an API caller of a Platform tenant sends them, against the
 * stand-in of stubs/hosts started here; the tenant's "gg" and "nih" SSL bundles are rows of its property table.
 * The context is closed afterwards (the stand-in it calls is stopped by then).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
@DirtiesContext
class OpportunityTest {
    @LocalServerPort
    var port = 0

    @Autowired
    lateinit var jdbcTemplate: JdbcTemplate

    /** A GET of the tenant's API with a token the stand-in issued. */
    private fun get(path: String) = call(port, TENANT, "GET", path, "Authorization: Bearer ${token(hosts, "platform")}")

    /**
     * On any status other than 200 this fails, with the response head as the message; otherwise it
     * returns the parsed body.
     */
    private fun getJson(path: String): JsonNode = get(path).also { assertEquals(200, it.status, it.head) }.json

    /**
     * Jackson's path never throws on a missing key, so an absent link shows up only as a failed
     * endsWith in the caller.
     */
    private fun JsonNode.link(rel: String) = path("_links").path(rel).path("href").asText()

    /**
     * The failure test deletes both bundles, and this step restores them for whichever test runs
     * next.
     */
    @BeforeEach
    fun bundles() = sslBundles(jdbcTemplate, TENANT, "gg", "nih")

    @Test
    fun `search pages the hits, with posted and close dates in place and a details link each`() {
        // Three hits match and size is 2, so the first page holds two hits and a next link to
        // page=1, since pages count from zero; the second request, at size=1, must report page
        // number 1.
        val results = getJson("/api/v1/opportunities/search/?opportunityStatus=posted&opportunityStatus=forecasted&size=2")
        val hits = results.path("opportunities").path("content")
        assertEquals(listOf("DOE-FOA-0003400", "NSF-25-510"), hits.map { it.path("opportunityNumber").asText() })
        // On the search route the second hit keeps its posted and close dates as plain dates,
        // unlike the timestamps with an offset on the details route.
        assertEquals("2025-02-10", hits[1].path("postedDate").asText())
        assertEquals("2025-06-30", hits[1].path("closeDate").asText())
        assertTrue(hits[1].path("links")[0].path("href").asText().endsWith("/api/v1/opportunities/details/350001"))
        assertEquals(3, results.path("opportunities").path("page").path("totalElements").asInt())
        val next = results.path("opportunities").path("links").first { it.path("rel").asText() == "next" }
        assertTrue(next.path("href").asText().endsWith("page=1"), next.toString())
        val second = getJson("/api/v1/opportunities/search/?opportunityStatus=posted&opportunityStatus=forecasted&size=1&page=1")
        assertEquals(1, second.path("opportunities").path("page").path("number").asInt(), second.toString())
    }

    @Test
    fun `search with days posted not positive is refused, without a status it finds nothing, and keeps Grants_gov's errors`() {
        assertEquals(400, get("/api/v1/opportunities/search/?opportunityStatus=posted&daysPosted=0").status)
        val none = getJson("/api/v1/opportunities/search/?keywords=solar")
        assertEquals(0, none.path("opportunities").path("page").path("totalElements").asInt())
        // An unknown status is not refused with a 4xx: the route answers 200 and passes
        // Grants.gov's message through in errors[0].title.
        val refused = getJson("/api/v1/opportunities/search/?opportunityStatus=pending")
        assertEquals("Unknown opportunity status pending.", refused.path("errors")[0].path("title").asText(), refused.toString())
    }

    @Test
    fun `details of an opportunity in cents and zoned dates, with links, and 404 for an unknown id`() {
        val details = getJson("/api/v1/opportunities/details/123733")
        // Amounts are in cents, so 50000000 stands for 500,000.00 in whole currency units.
        assertEquals(50000000, details.path("synopsis").path("awardCeiling").asLong())
        assertEquals("2025-01-05T00:00:00-05:00", details.path("postedDate").asText())
        assertTrue(details.link("self").endsWith("/api/v1/opportunities/details/123733"))
        assertTrue(details.path("opportunityPackages")[0].link("details").endsWith("/api/v1/opportunities/packages/details/123733"))
        val folder = details.path("synopsisAttachmentFolders")[0]
        assertTrue(folder.link("folder").endsWith("/api/v1/opportunities/folders/10532"))
        assertTrue(folder.link("download").endsWith("/api/v1/opportunities/folders/10532/download"))
        assertTrue(folder.path("synopsisAttachments")[0].link("file").endsWith("/api/v1/opportunities/files/35636"))
        assertEquals(404, get("/api/v1/opportunities/details/1").status)
    }

    @Test
    fun `a forecast keeps its due date apart from its posted date and its amounts in cents`() {
        val details = getJson("/api/v1/opportunities/details/350002")
        // The expected offsets differ with the date, -04:00 on 30 September and -05:00 on 1 March,
        // so one fixed offset for every date would fail one of these checks.
        assertEquals("2025-09-30T23:59:00-04:00", details.path("originalDueDate").asText())
        assertEquals("2025-03-01T08:00:00-05:00", details.path("postedDate").asText())
        assertEquals("https://assist.doe.example/foa/0003400", details.path("assistUrl").asText())
        val forecast = details.path("forecast")
        assertEquals(listOf(250000000L, 25000000L, 2000000000L),
            listOf("awardCeiling", "awardFloor", "estimatedFunding").map { forecast.path(it).asLong() })
        assertEquals(8, forecast.path("numberOfAwards").asInt())
        assertEquals("2025-02-20T10:00:00-05:00", forecast.path("originalCreatedDate").asText())
        assertEquals(listOf("81.087"), details.path("cfdas").map { it.path("cfdaNumber").asText() })
        val related = details.path("relatedOpportunities")[0]
        // Related opportunities carry plain dates, not timestamps with an offset.
        assertEquals(listOf("PA-25-301", "2025-01-05", "2028-05-07"),
            listOf("opportunityNumber", "postedDate", "closeDate").map { related.path(it).asText() })
    }

    @Test
    fun `package details join the forms package with the SOAP opportunity or the NIH funding opportunity`() {
        val pkg = getJson("/api/v1/opportunities/packages/details/123733")
        assertTrue(pkg.path("schemaURL").asText().endsWith("/oppPKG00260353.xsd"))
        assertEquals(listOf("93.847", "93.853"), pkg.path("cfdas").map { it.path("cfdaNumber").asText() })
        // For opportunity 123733 availability is GGAWS AVAILABLE and SADS UNAVAILABLE, and both
        // listings, 93.847 and 93.853, are expected.
        assertEquals("AVAILABLE" to "UNAVAILABLE", pkg.path("dataAvailability").let { it.path("GGAWS").asText() to it.path("SADS").asText() })
        // This link is compared whole, so it must stay a server-relative path with name and
        // version as query parameters; the other links are checked only by their ending.
        assertEquals("/api/v1/forms/details/?name=SF424_4_0&version=4.0", pkg.path("formGroups")[0].path("mandatoryForms")[0].link("details"))
        assertTrue(pkg.link("self").endsWith("/api/v1/opportunities/packages/details/123733"))

        val nih = getJson("/api/v1/opportunities/packages/details/260244")
        assertEquals("R01", nih.path("nihDetails").path("activityCode").asText())
        assertEquals("Overall", nih.path("nihDetails").path("multiProjectComponents")[0].path("componentLabel").asText())
        assertEquals(listOf("93.859"), nih.path("cfdas").map { it.path("cfdaNumber").asText() })
        // Opportunity 260244 gives the reverse pair and fills nihDetails instead.
        assertEquals("UNAVAILABLE" to "AVAILABLE", nih.path("dataAvailability").let { it.path("GGAWS").asText() to it.path("SADS").asText() })
        assertEquals(404, get("/api/v1/opportunities/packages/details/1").status)
    }

    @Test
    fun `package details still answer when the SOAP and NIH services fail`() {
        // With both bundles deleted the route still answers 200, with UNKNOWN availability on both
        // sides and only 93.847, one listing fewer than when the bundles exist.
        sslBundles(jdbcTemplate, TENANT, "gg", "nih", put = false)
        val pkg = getJson("/api/v1/opportunities/packages/details/123733")
        assertEquals("UNKNOWN" to "UNKNOWN", pkg.path("dataAvailability").let { it.path("GGAWS").asText() to it.path("SADS").asText() })
        assertEquals(listOf("93.847"), pkg.path("cfdas").map { it.path("cfdaNumber").asText() })
    }

    @Test
    fun `files and folders are downloaded, unknown ids give 404`() {
        assertTrue(String(get("/api/v1/opportunities/files/35636").body).startsWith("PA-25-301: Research Project Grant"))
        val folder = get("/api/v1/opportunities/folders/10532")
        // generateSequence stops at the first null from nextEntry, so names lists every entry in
        // zip order.
        val names = ZipInputStream(folder.body.inputStream()).use { z -> generateSequence { z.nextEntry?.name }.toList() }
        assertEquals(listOf("PA-25-301.txt", "PA-25-301-notes.txt"), names)
        val download = get("/api/v1/opportunities/folders/10532/download")
        // The download route must add an attachment Content-Disposition named after the folder id,
        // 10532.zip, while its body must equal the folder route's bytes.
        assertTrue(download.head.contains("Content-Disposition: attachment; filename=\"10532.zip\""), download.head)
        assertTrue(download.body.contentEquals(folder.body))
        assertEquals(listOf(404, 404, 404), listOf("files/1", "folders/1", "folders/1/download").map { get("/api/v1/opportunities/$it").status })
    }

    companion object {
        private const val TENANT = "grants.platform-one.example"
        private val hosts = startStandIn()

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) = registerStandIn(registry, hosts)

        @JvmStatic
        @AfterAll
        fun cleanUp(@Autowired jdbcTemplate: JdbcTemplate) {
            sslBundles(jdbcTemplate, TENANT, "gg", "nih", put = false)
            hosts.close()
        }
    }
}
