/*
 * Drives the program's form-details route as the SP tenant and checks its JSON against stub hosts
 * that serve the form data and files. details sends each request with a freshly issued SP token
 * and returns the status plus the parsed body. fetch follows a returned link to check that the
 * stubs serve it. DirtiesContext closes the program after the class.
 */
package org.pelvizo.research.grants.form

import com.fasterxml.jackson.databind.JsonNode
import java.net.URI
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.call
import org.pelvizo.research.grants.registerStandIn
import org.pelvizo.research.grants.startStandIn
import org.pelvizo.research.grants.token
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.test.annotation.DirtiesContext
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * Form details through the started program, from the Grants.gov forms stand-in started here; the program is
 * closed afterwards, giving its database connections back.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@DirtiesContext
@ActiveProfiles("local")
class FormDetailsTest {
    @LocalServerPort
    var port = 0

    private fun details(path: String): Pair<Int, JsonNode?> {
        // A new token is fetched on every call, so no test relies on one issued earlier.
        val answer = call(port, SP, "GET", "/api/v1/forms/details/$path", "Authorization: Bearer ${token(hosts, "sp")}")
        // Only a 200 answer is parsed as JSON; any other answer gives null, so an error body is
        // never read.
        return answer.status to if (answer.status == 200) answer.json else null
    }

    /** The status of a file link, fetched from the stand-in. */
    private fun fetch(link: JsonNode): Int = URI(link.asText()).let { call(it.port, "127.0.0.1", "GET", it.rawPath).status }

    @Test
    fun `details by id give the form's family and file links that the stand-in serves`() {
        val (status, form) = details("101")
        assertEquals(200, status)
        assertEquals("SF424_4_0", form!!["name"].asText())
        assertEquals("[{\"id\":\"1\",\"name\":\"SF424 Family\",\"shortName\":\"SF424\"}]", form["families"].toString())
        assertTrue(form["_links"]["self"]["href"].asText().endsWith("/api/v1/forms/details/101"), form.toString())
        // Each of the five link fields must point at a file that the stubs answer with 200.
        listOf("pdfUrl", "readOnlyPdfUrl", "schemaUrl", "dataAnalysisUrl", "instructionsUrl").forEach {
            assertEquals(200, fetch(form[it]), it)
        }
    }

    @Test
    fun `details by name and version of a retired form, found by several form sets, list its family once`() {
        // The query string is passed as the path suffix, giving
        // /api/v1/forms/details/?name=SF424_2_1&version=2.1, so lookup by name and version uses
        // the same route.
        val (status, form) = details("?name=SF424_2_1&version=2.1")
        assertEquals(200, status)
        assertEquals("90", form!!["id"].asText())
        // A family reached through several form sets must be listed once, so exactly one id is
        // expected.
        assertEquals(listOf("1"), form["families"].map { it["id"].asText() })
        assertEquals("2020-12-31", form["retiredDate"].asText())
        // Its schema is not offered, so no schema link.
        assertTrue(form["schemaUrl"].isNull && form["pdfUrl"].asText().endsWith("/sample/SF424_2_1-V2.1.pdf"), form.toString())
    }

    @Test
    fun `an unknown form, or a blank name, gives 404`() {
        // The three cases are an unknown id, a known name with an unknown version, and a blank
        // name; each must give 404.
        assertEquals(404, details("999").first)
        assertEquals(404, details("?name=SF424_4_0&version=9.9").first)
        assertEquals(404, details("?name=&version=4.0").first)
    }

    companion object {
        private const val SP = "grants.sp-tenant.example"

        private val hosts = startStandIn()

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) = registerStandIn(registry, hosts)

        @JvmStatic
        @AfterAll
        fun stopHosts() = hosts.close()
    }
}
