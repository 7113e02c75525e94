package org.pelvizo.research.grants

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.Socket
import org.pelvizo.research.stubs.hosts.StubHostsApplication
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext
import org.springframework.jdbc.core.JdbcTemplate
import org.springframework.test.context.DynamicPropertyRegistry

/** The stand-in of stubs/hosts on a random port, with no configuration file (so neither MongoDB nor S3) and no database. */
fun startStandIn(): ServletWebServerApplicationContext = SpringApplicationBuilder(StubHostsApplication::class.java).run(
    "--server.port=0", "--spring.config.name=stub-hosts-none",
    "--spring.autoconfigure.exclude=" + listOf(
        "org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration",
        "org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration",
        "org.springframework.boot.autoconfigure.flyway.FlywayAutoConfiguration",
    ).joinToString(","),
) as ServletWebServerApplicationContext

/** Points every setting that the "local" profile points at the stand-in at the given one instead. */
fun registerStandIn(registry: DynamicPropertyRegistry, hosts: ServletWebServerApplicationContext) {
    val base = "http://127.0.0.1:${hosts.webServer.port}"
    val rest = "$base/grants-gov-www/grantsws/rest"
    // The dollar is escaped for Kotlin, so the value keeps the literal positional format
    // placeholder %2$s.
    registry.add("pelvizo.external-system.uri") { "$base/%2\$s" }
    mapOf(
        "sads" to "eraexchange/services/SubmissionAgencyDataService",
        "sil" to "sil/services/V2/SubmissionImageService",
        "svs" to "svs/services/SubmissionValidationService",
    ).forEach { (service, path) ->
        registry.add("pelvizo.nih.$service.uri") { "$base/nih-services/$path" }
    }
    registry.add("pelvizo.gg.apply.schemas.uri") { "$base/grants-gov-apply/apply/system/schemas" }
    registry.add("pelvizo.gg.training-apply.schemas.uri") { "$base/grants-gov-apply/apply/system/schemas" }
    registry.add("pelvizo.gg.rest.opp.search.uri") { "$rest/opportunities/search/" }
    registry.add("pelvizo.gg.rest.opp.details.uri") { "$rest/opportunity/details" }
    // {id} stays a URI template variable, filled in for each call.
    registry.add("pelvizo.gg.rest.opp.pkg.forms.uri") { "$rest/opportunity/package/{id}/forms" }
    registry.add("pelvizo.gg.rest.opp.att.dl.uri") { "$rest/opportunity/att/download" }
    registry.add("pelvizo.gg.rest.opp.folder.dl.uri") { "$rest/opportunity/folder/download" }
    registry.add("pelvizo.gg.rest.forms.search.uri") { "$rest/forms/search/" }
    registry.add("pelvizo.gg.forms.uri.base") { "$base/grants-gov-apply/apply/forms" }
    registry.add("pelvizo.gg.aws.uri") { "$base/grants-gov-ws/grantsws-applicant/services/v2/ApplicantWebServicesSoapPort" }
}

/** An answer of [call]: its status, its head (status line and headers) and its body. */
class Answer(val status: Int, val head: String, val body: ByteArray) {
    /**
     * Decodes the body as UTF-8; the head is read as ISO-8859-1.
     */
    val text get() = body.decodeToString()
    /**
     * Throws if the body is not JSON.
     */
    val json: JsonNode get() = ObjectMapper().readTree(body)
    /**
     * drop(1) skips the status line; names match regardless of case, the value is what follows ":
     * ", and the result is null if the header is absent.
     */
    fun header(name: String) = head.lines().drop(1).firstOrNull { it.substringBefore(":").equals(name, true) }?.substringAfter(": ")
    /**
     * Only the name=value part of the first matching Set-Cookie; attributes after ';' are dropped;
     * null if there is none.
     */
    fun cookie(name: String) = head.lines().firstOrNull { it.startsWith("Set-Cookie: $name=", true) }?.substringAfter(": ")?.substringBefore(";")
}

/** Sends a request with the given Host and headers (HTTP/1.0, so the answer comes unchunked). */
fun call(port: Int, host: String, method: String, path: String, vararg headers: String, body: ByteArray = ByteArray(0)): Answer =
    Socket("127.0.0.1", port).use {
        // No Content-Length is added, so a caller that sends a body must pass that header itself.
        it.getOutputStream().write(((listOf("$method $path HTTP/1.0", "Host: $host") + headers).joinToString("\r\n") + "\r\n\r\n").toByteArray() + body)
        // Reads until the server closes the connection, which HTTP/1.0 does after the answer.
        val bytes = it.getInputStream().readBytes()
        // ISO-8859-1 maps each byte to one char, so this index is also a byte offset into bytes.
        val end = String(bytes, Charsets.ISO_8859_1).indexOf("\r\n\r\n")
        val head = String(bytes, 0, end, Charsets.ISO_8859_1)
        // The status is the second word of the status line, e.g. 200 from "HTTP/1.1 200 OK"; the
        // body starts after the 4-byte blank line.
        Answer(head.split(" ")[1].toInt(), head, bytes.copyOfRange(end + 4, bytes.size))
    }

/** Signs in at the stand-in's SP or Platform system and gives the token it issued. */
fun token(hosts: ServletWebServerApplicationContext, system: String) =
    call(hosts.webServer.port, "127.0.0.1", "GET", "/$system/auth/authorize")
        .let { a -> a.text.lines().lastOrNull { it.isNotBlank() }?.trim() ?: error("No token in the answer: ${a.head}") }

/** The status of each given health check, as the program's health route on the tenant's host lists them. */
fun healthOf(port: Int, host: String, checks: List<String>): List<String> = call(port, host, "GET", "/actuator/health").text
    .let { health -> checks.map { Regex("\"$it\":\\{\"status\":\"(\\w+)\"").find(health)?.groupValues?.get(1) ?: "" } }

/** Puts the tenant's SSL bundles of the given names anew as rows of its property table; with [put] false only removes them. */
fun sslBundles(jdbcTemplate: JdbcTemplate, tenant: String, vararg names: String, put: Boolean = true) = names.forEach {
    // E.g. tenant grants.sp-tenant.example and name gg give
    // spring.ssl.bundle.jks[grants.sp-tenant.example-gg].protocol.
    val key = "spring.ssl.bundle.jks[$tenant-$it].protocol"
    // Deleting first leaves exactly one row per key, however often this is called.
    jdbcTemplate.update("delete from \"$tenant\".property where key = ?", key)
    // Stored as bytes because Property.value is a byte array.
    if (put) jdbcTemplate.update("insert into \"$tenant\".property (key, value) values (?, ?)", key, "TLS".toByteArray())
}
