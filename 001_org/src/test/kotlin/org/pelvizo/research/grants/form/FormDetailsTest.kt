package org.pelvizo.research.grants.form

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.Socket
import java.net.URI
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.stubs.hosts.StubHostsApplication
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.boot.web.context.WebServerApplicationContext
import org.springframework.context.ConfigurableApplicationContext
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

    /** Sends a GET (HTTP/1.0, so the body comes unchunked) with the given Host and headers; gives the status and the body. */
    private fun get(port: Int, host: String, path: String, vararg headers: String): Pair<Int, String> = Socket("127.0.0.1", port).use {
        val lines = listOf("GET $path HTTP/1.0", "Host: $host", "Connection: close") + headers
        it.getOutputStream().write((lines.joinToString("\r\n") + "\r\n\r\n").toByteArray())
        val (head, body) = it.getInputStream().readBytes().decodeToString().split("\r\n\r\n", limit = 2)
        head.lines()[0].split(" ")[1].toInt() to body
    }

    private fun details(path: String): Pair<Int, JsonNode?> {
        val token = get(hostsPort, "127.0.0.1", "/sp/auth/authorize").second.lines().last { it.isNotBlank() }.trim()
        val (status, body) = get(port, SP, "/api/v1/forms/details/$path", "Authorization: Bearer $token")
        return status to if (status == 200) ObjectMapper().readTree(body) else null
    }

    /** The status of a file link, fetched from the stand-in. */
    private fun fetch(link: JsonNode): Int = URI(link.asText()).let { get(it.port, "127.0.0.1", it.rawPath).first }

    @Test
    fun `details by id give the form's family and file links that the stand-in serves`() {
        val (status, form) = details("101")
        assertEquals(200, status)
        assertEquals("SF424_4_0", form!!["name"].asText())
        assertEquals("[{\"id\":\"1\",\"name\":\"SF424 Family\",\"shortName\":\"SF424\"}]", form["families"].toString())
        assertTrue(form["_links"]["self"]["href"].asText().endsWith("/api/v1/forms/details/101"), form.toString())
        listOf("pdfUrl", "readOnlyPdfUrl", "schemaUrl", "dataAnalysisUrl", "instructionsUrl").forEach {
            assertEquals(200, fetch(form[it]), it)
        }
    }

    @Test
    fun `details by name and version of a retired form, found by several form sets, list its family once`() {
        val (status, form) = details("?name=SF424_2_1&version=2.1")
        assertEquals(200, status)
        assertEquals("90", form!!["id"].asText())
        assertEquals(listOf("1"), form["families"].map { it["id"].asText() })
        assertEquals("2020-12-31", form["retiredDate"].asText())
        // Its schema is not offered, so no schema link.
        assertTrue(form["schemaUrl"].isNull && form["pdfUrl"].asText().endsWith("/sample/SF424_2_1-V2.1.pdf"), form.toString())
    }

    @Test
    fun `an unknown form, or a blank name, gives 404`() {
        assertEquals(404, details("999").first)
        assertEquals(404, details("?name=SF424_4_0&version=9.9").first)
        assertEquals(404, details("?name=&version=4.0").first)
    }

    companion object {
        private const val SP = "grants.sp-tenant.example"

        private lateinit var hosts: ConfigurableApplicationContext
        private val hostsPort get() = (hosts as WebServerApplicationContext).webServer.port

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            // The stand-in alone: no configuration file (so neither MongoDB nor S3), no database.
            hosts = SpringApplicationBuilder(StubHostsApplication::class.java).run(
                "--server.port=0", "--spring.config.name=stub-hosts-none",
                "--spring.autoconfigure.exclude=" + listOf(
                    "org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration",
                    "org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration",
                    "org.springframework.boot.autoconfigure.flyway.FlywayAutoConfiguration",
                ).joinToString(","),
            )
            val base = "http://127.0.0.1:$hostsPort"
            registry.add("pelvizo.external-system.uri") { "$base/%2\$s" }
            registry.add("pelvizo.gg.rest.forms.search.uri") { "$base/grants-gov-www/grantsws/rest/forms/search/" }
            registry.add("pelvizo.gg.forms.uri.base") { "$base/grants-gov-apply/apply/forms" }
        }

        @JvmStatic
        @AfterAll
        fun stopHosts() = hosts.close()
    }
}
