package org.pelvizo.research.pdf

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.stubs.hosts.StubHostsApplication
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext
import org.springframework.context.ConfigurableApplicationContext
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * The program as PdfPlusApplication starts it (profile plus), with MongoDB and the SP system from the stand-in
 * program, used over HTTP with a tenant host and a token from the stand-in's sign-in.
 */
@SpringBootTest(classes = [PdfPlusApplication::class], webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("plus")
class PdfJobsTest(@Autowired val objectMapper: ObjectMapper) {
    @LocalServerPort
    var port = 0

    private class Answer(val status: Int, val body: String)

    private fun call(method: String, path: String, body: String? = null, host: String = TENANT, headers: String = "Authorization: Bearer $token\r\n"): Answer =
        Socket("127.0.0.1", port).use {
            val content = body?.let { "Content-Type: application/json\r\nContent-Length: ${it.toByteArray().size}\r\n\r\n$it" } ?: "\r\n"
            it.getOutputStream().write("$method $path HTTP/1.0\r\nHost: $host\r\n$headers$content".toByteArray())
            val answer = it.getInputStream().readBytes().decodeToString()
            Answer(answer.substringAfter(' ').take(3).toInt(), answer.substringAfter("\r\n\r\n"))
        }

    /** Submits the job and waits until it has ended. */
    private fun runJob(job: String): JsonNode {
        val jobId = call("POST", "/api/v1/pdf/jobs", job).also { assertEquals(200, it.status, it.body) }.body
        repeat(100) {
            if (call("GET", "/api/v1/pdf/jobs/$jobId/status").body in setOf("SUCCESS", "FAIL")) {
                return objectMapper.readTree(call("GET", "/api/v1/pdf/jobs/$jobId").body)
            }
            Thread.sleep(200)
        }
        error("job $jobId did not end")
    }

    private fun JsonNode.action(id: String) = this["actions"].first { it["actionId"].asText() == id }

    @Test
    fun `a job runs its actions in dependency order, each to SUCCESS with its output`() {
        val job = runJob(
            """{"actions": [
              {"name": "acroFormFlatten", "actionId": "flatten", "source": {"url": "action://job/put/0"}},
              {"name": "acroFormPut", "actionId": "put", "source": {"url": "${url(FORM)}"},
               "fieldActions": {"name": [{"name": "setValue", "value": "Ann Lee"}]}},
              {"name": "concat", "actionId": "concat", "source": [{"url": "${url(PAGES)}"}, {"url": "action://job/flatten/0"}]},
              {"name": "split", "actionId": "split", "source": {"url": "action://job/concat/0"}},
              {"name": "attachmentPut", "actionId": "attach", "source": {"url": "${url(PAGES)}"},
               "attachments": {"note": {"embedded": true, "associated": false, "location": {"url": "${url(NOTE)}"}}}},
              {"name": "attachmentPull", "actionId": "pull", "source": {"url": "action://job/attach/0"}},
              {"name": "attachmentRemove", "actionId": "remove", "source": {"url": "action://job/attach/0"}, "attachmentKeys": ["note"]},
              {"name": "xfaPut", "actionId": "xfaPut", "source": {"url": "${url(XFA)}"}, "xfaData": "<form1><name>New</name></form1>"},
              {"name": "xfaPull", "actionId": "xfaPull", "source": {"url": "action://job/xfaPut/0"}}
            ]}"""
        )

        assertEquals("SUCCESS", job["status"].asText(), job.toPrettyString())
        assertEquals(listOf("SUCCESS"), job["actions"].map { it["status"].asText() }.distinct())
        assertEquals(3, job.action("split")["target"].size())
        assertEquals("hello", File(java.net.URI(job.action("pull")["target"]["note"]["location"]["url"].asText())).readText())
        assertTrue(File(java.net.URI(job.action("xfaPull")["target"]["url"].asText())).readText().contains("<name>New</name>"))
        assertEquals(
            "SUCCESS",
            objectMapper.readTree(call("GET", "/api/v1/pdf/jobs/status").body)[job["jobId"].asText()].asText()
        )
    }

    @Test
    fun `actions fail with the code's message, and those that depend on them do not run`() {
        val job = runJob(
            """{"actions": [
              {"name": "xfaFormFlatten", "actionId": "xfa", "source": {"url": "${url(XFA)}"}},
              {"name": "acroFormFlatten", "actionId": "locked", "source": {"url": "${url(LOCKED)}"}},
              {"name": "split", "actionId": "after", "source": {"url": "action://job/locked/0"}},
              {"name": "xfaPut", "actionId": "noxfa", "source": {"url": "${url(FORM)}"}, "xfaData": "<a/>"},
              {"name": "split", "actionId": "missing", "source": {"url": "file:///no/such/file.pdf"}}
            ]}"""
        )

        assertEquals("FAIL", job["status"].asText())
        assertTrue(job.action("xfa")["messages"].any { it["message"].asText().contains("licence") })
        mapOf("xfa" to "unknown.error", "locked" to "source.encrypted", "after" to "dependency.failed", "noxfa" to "source.xfaform.not.found", "missing" to "unknown.error")
            .forEach { (id, key) ->
                assertEquals("FAIL", job.action(id)["status"].asText(), id)
                assertTrue(job.action(id)["messages"].any { it["key"].asText() == key }, id)
            }
    }

    @Test
    fun `a dry run initializes its actions and writes nothing`() {
        val job = runJob("""{"dryRun": true, "actions": [{"name": "acroFormFlatten", "actionId": "dry", "source": {"url": "${url(FORM)}"}}]}""")

        assertEquals("SUCCESS", job["status"].asText())
        assertTrue(job.action("dry")["target"].isNull)
    }

    @Test
    fun `requests need a known tenant host, a token and an existing job`() {
        assertEquals(401, call("GET", "/api/v1/pdf/jobs", headers = "").status)
        assertEquals(404, call("GET", "/api/v1/pdf/jobs", host = "pdf.elsewhere.example").status)
        assertEquals(404, call("GET", "/api/v1/pdf/jobs/no-such-job").status)
        assertTrue(call("GET", "/pdf/", headers = "Cookie: authToken=$token\r\n").body.contains("PDF service"))
    }

    @Test
    fun `health lists MongoDB up and the iText licence as not valid`() {
        val health = objectMapper.readTree(call("GET", "/actuator/health").body)["components"]

        assertEquals("UP" to "DOWN_NON_FATAL", health["mongo"]["status"].asText() to health["itext"]["status"].asText())
    }

    companion object {
        private const val TENANT = "pdf.sp-tenant.example"
        private val mongoPort = ServerSocket(0).use { it.localPort }
        private val hosts: ConfigurableApplicationContext = SpringApplicationBuilder(StubHostsApplication::class.java)
            .run(
                "--server.port=0", "--stub.mongo.port=$mongoPort", "--stub.s3.port=${ServerSocket(0).use { it.localPort }}",
                "--stub.s3.identity=local-identity", "--stub.s3.credential=local-credential"
            )
        private val hostsUrl = "http://127.0.0.1:${(hosts as ServletWebServerApplicationContext).webServer.port}"
        private val token = java.net.URI("$hostsUrl/sp/auth/pelvizo/").toURL().readText()

        private val FORM = formPdf()
        private val PAGES = pagesPdf("P1", "P2")
        private val XFA = xfaPdf()
        private val LOCKED = pagesPdf("L") { it.protect(StandardProtectionPolicy("owner", "user", AccessPermission())) }
        private val NOTE = File(testWork, "note.txt").apply { writeText("hello") }

        private fun url(file: File) = "file://${file.absolutePath}"

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            registry.add("spring.data.mongodb.uri") { "mongodb://127.0.0.1:$mongoPort/pdf" }
            registry.add("pelvizo.external-system.uri") { "$hostsUrl/%2\$s" }
            registry.add("temp.storage.dir") { File(testWork, "jobs").path }
            registry.add("allow.file.links") { "true" }
        }

        @JvmStatic
        @AfterAll
        fun stopHosts() = hosts.close()
    }
}
