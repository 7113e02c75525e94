package org.pelvizo.research.pdf

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import org.junit.jupiter.api.Assertions.assertEquals
import org.pelvizo.research.stubs.hosts.StubHostsApplication
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * The program as PdfPlusApplication starts it, with the stand-in program (MongoDB, S3, the SP system, the Grants.gov
 * schema host), called over HTTP as the tenant pdf.sp-tenant.example, a host that the tests resolve to this machine
 * (stubs/hosts/tenant-hosts).
 * The Grants.gov schemas of the schema host are put on the classpath under META-INF/resources/gg/xsd.
 */
@SpringBootTest(classes = [PdfPlusApplication::class], webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("plus")
abstract class PdfProgramTest {
    @LocalServerPort
    var port = 0

    @Autowired
    lateinit var objectMapper: ObjectMapper

    class Answer(val status: Int, val headers: String, val bytes: ByteArray) {
        val body get() = bytes.decodeToString()
    }

    /**
     * HTTP/1.0 makes the server close the connection after one reply, so reading to end of stream
     * gets the whole answer. By default the token is sent both as the authToken cookie and as a
     * bearer token.
     */
    fun call(method: String, path: String, body: String? = null, host: String = TENANT, headers: String = "Cookie: authToken=$token\r\nAuthorization: Bearer $token\r\n"): Answer =
        Socket("127.0.0.1", port).use {
            // Content-Length counts UTF-8 bytes, not characters. Without a body, only the blank
            // line that ends the headers is sent.
            val content = body?.let { "Content-Type: application/json\r\nContent-Length: ${it.toByteArray().size}\r\n\r\n$it" } ?: "\r\n"
            it.getOutputStream().write("$method $path HTTP/1.0\r\nHost: $host:$port\r\n$headers$content".toByteArray())
            val answer = it.getInputStream().readBytes()
            // This is the index of the first CRLF CRLF, which ends the header block.
            val end = answer.indices.first { i -> answer.copyOfRange(i, i + 4).decodeToString() == "\r\n\r\n" }
            val head = answer.copyOfRange(0, end).decodeToString()
            // The code is the three characters after the first space, so "HTTP/1.1 200 OK" gives
            // 200. The body starts four bytes past the separator.
            Answer(head.substringAfter(' ').take(3).toInt(), head, answer.copyOfRange(end + 4, answer.size))
        }

    fun json(method: String, path: String, body: String? = null): JsonNode =
        call(method, path, body).let { assertEquals(200, it.status, it.body); objectMapper.readTree(it.body) }

    /** Submits the job and waits until it has ended. */
    fun runJob(job: String): JsonNode {
        // The POST answers the new job id as plain text.
        val jobId = call("POST", "/api/v1/pdf/jobs", job).also { assertEquals(200, it.status, it.body) }.body
        // It polls at most 100 times, 200 ms apart, so a job has about 20 seconds to end.
        repeat(100) {
            if (call("GET", "/api/v1/pdf/jobs/$jobId/status").body in setOf("SUCCESS", "FAIL")) {
                return json("GET", "/api/v1/pdf/jobs/$jobId")
            }
            Thread.sleep(200)
        }
        error("job $jobId did not end")
    }

    fun JsonNode.action(id: String): JsonNode = this["actions"].first { it["actionId"].asText() == id }

    /**
     * This works only for file: URLs, since the File constructor rejects URIs of any other scheme.
     */
    fun JsonNode.target(id: String): File = File(URI(action(id)["target"]["url"].asText()))

    companion object {
        const val TENANT = "pdf.sp-tenant.example"

        private val mongoPort = ServerSocket(0).use { it.localPort }
        val s3Port = ServerSocket(0).use { it.localPort }
        private val hosts = SpringApplicationBuilder(StubHostsApplication::class.java).run(
            "--server.port=0", "--stub.mongo.port=$mongoPort", "--stub.s3.port=$s3Port",
            "--stub.s3.identity=local-identity", "--stub.s3.credential=local-credential"
        )
        val hostsUrl = "http://127.0.0.1:${(hosts as ServletWebServerApplicationContext).webServer.port}"
        // A sign-in with no username and no return target answers with the token as the body.
        val token = URI("$hostsUrl/sp/auth/pelvizo/").toURL().readText()

        init {
            // This is the root of the test classes, so files written under it are found on the
            // classpath.
            val bundle = File(File(PdfProgramTest::class.java.getResource("/")!!.toURI()), "META-INF/resources/gg/xsd")
            listOf("forms/schemas/SF424_4_0-V4.0.xsd", "system/schemas/GlobalLibrary-V2.0.xsd").forEach {
                File(bundle.apply { mkdirs() }, it.substringAfterLast('/'))
                    .writeBytes(URI("$hostsUrl/grants-gov-apply/apply/$it").toURL().readBytes())
            }
            Runtime.getRuntime().addShutdownHook(Thread { hosts.close() })
        }

        fun url(file: File) = "file://${file.absolutePath}"

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            registry.add("spring.data.mongodb.uri") { "mongodb://127.0.0.1:$mongoPort/pdf" }
            registry.add("pelvizo.external-system.uri") { "$hostsUrl/%2\$s" }
            registry.add("temp.storage.dir") { File(testWork, "jobs").path }
            registry.add("allow.file.links") { "true" }
        }
    }
}
