/*
 * Drives the proposal, opportunity, package, form override, submission and lookup-type routes of
 * the running program over raw HTTP. Two tenants are used, and their names get a new timestamp on
 * each run. Each test builds its own chain: proposal returns an id for opportunity, which returns
 * an id for pkg, and the package path built from those ids is where override and the submission
 * requests go. call serialises the body, adds a bearer token for the tenant's system, cached per
 * system, and targets the SP tenant unless told otherwise. Tests that reach Grants.gov or NIH
 * first write the SP tenant's "gg" and "nih" SSL bundles, and the tenants' schemas are dropped
 * after all tests.
 */
package org.pelvizo.research.grants.proposal

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Base64
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.Answer
import org.pelvizo.research.grants.call as send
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
 * The proposal routes through the started program, on new SP and Platform tenants, against the stand-in hosts. The
 * context is closed afterwards (the stand-in it calls is stopped by then).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
@DirtiesContext
class ProposalTest {
    @LocalServerPort
    var port = 0

    /**
     * One mapper for every request body; only bodies that are not already strings go through it.
     */
    private val json = ObjectMapper()

    /** Sends a request with the tenant's Host header and a token of its system. */
    private fun call(method: String, path: String, body: Any? = null, host: String = SP): Answer {
        // A String body is sent as it is and anything else as JSON, e.g. mapOf("title" to "A")
        // becomes {"title":"A"} with a Content-Length of 13; a null body sends zero bytes.
        val content = body?.let { b -> if (b is String) b else json.writeValueAsString(b) }?.toByteArray() ?: ByteArray(0)
        // Only the PLATFORM host gets a platform token; SP and any other host get an sp token.
        val system = if (host == PLATFORM) "platform" else "sp"
        // getOrPut keeps one token per system in the companion's map, so the hosts issue each
        // system's token once for the whole class.
        return send(port, host, method, path, "Authorization: Bearer ${tokens.getOrPut(system) { token(hosts, system) }}",
            "Content-Type: application/json", "Content-Length: ${content.size}", body = content)
    }

    private fun proposal(title: String = "A proposal") =
        call("POST", "/api/v1/proposals", mapOf("sourceSystemId" to "000999", "title" to title)).json["id"].asLong()

    private fun opportunity(proposalId: Long) = call(
        "POST", "/api/v1/proposals/$proposalId/opportunities",
        mapOf("opportunityNumber" to "PA-25-303", "opportunityTitle" to "Research Project Grant", "linked" to true, "ggOpportunityId" to 123733),
    ).json["id"].asLong()

    /**
     * The defaults give a linked NIH package PKG00260353 with one mandatory, included SF424_4_0
     * form; the schema URL uses hostsPort, so the schema address points at the hosts.
     */
    private fun pkg(proposalId: Long, opportunityId: Long, linked: Boolean = true, isNih: Boolean = true, packageId: String = "PKG00260353") = call(
        "POST", "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages",
        mapOf(
            "packageId" to packageId, "isNih" to isNih, "provider" to "Grants.gov", "linked" to linked,
            "schemaUrl" to "http://127.0.0.1:$hostsPort/grants-gov-apply/apply/opportunities/schemas/applicant/oppPKG00260353.xsd",
            "forms" to listOf(mapOf("name" to "SF424_4_0", "formVersion" to "4.0", "mandatory" to true, "include" to true)),
            "assistanceListings" to listOf(mapOf("alNumber" to "93.847", "title" to "Diabetes Research")),
        ),
    )

    /**
     * The PDF and the attachment are sent Base64-encoded; the form test expects them back decoded,
     * as %PDF-1.4 and narrative.
     */
    private fun override(packagePath: String) = call(
        "POST", "$packagePath/form-overrides",
        mapOf(
            "name" to "SF424_4_0", "formVersion" to "4.0", "active" to true,
            "schemaUrl" to "http://127.0.0.1:$hostsPort/grants-gov-apply/apply/forms/schemas/SF424_4_0-V4.0.xsd",
            "pdfFile" to mapOf("name" to "SF424.pdf", "contentType" to "application/pdf", "data" to Base64.getEncoder().encodeToString("%PDF-1.4".toByteArray())),
            "formOvrdAttachments" to listOf(mapOf(
                "fileKey" to "att-1", "fileName" to "narrative.txt",
                "attachmentFile" to mapOf("name" to "narrative.txt", "contentType" to "text/plain", "data" to Base64.getEncoder().encodeToString("narrative".toByteArray())),
            )),
        ),
    )

    /**
     * Takes the first link with that rel and keeps what follows the SP host name; Kotlin's
     * substringAfter returns the whole href when SP does not occur in it, as with links on the
     * PLATFORM host.
     */
    private fun href(node: JsonNode, rel: String) = node["links"].first { it["rel"].asText() == rel }["href"].asText().substringAfter(SP)

    @Test
    fun `proposals are created, read, listed, synchronized from SP and Platform, and deleted`() {
        val created = call("POST", "/api/v1/proposals", mapOf("sourceSystemId" to "000999", "title" to "A proposal"))
        assertEquals(200, created.status, created.text)
        val id = created.json["id"].asLong()
        assertEquals("/api/v1/proposals/$id", href(created.json, "self"))
        assertEquals("A proposal", call("GET", "/api/v1/proposals/$id").json["title"].asText())
        // The list is requested with size=100 and searched as text; the trailing comma keeps id 12
        // from matching inside id 123.
        assertTrue(call("GET", "/api/v1/proposals?size=100").text.contains("\"id\":$id,"))

        val sp = call("GET", "/api/v1/proposals/source-system/000123")
        assertEquals(200, sp.status, sp.text)
        assertEquals("Soil microbes and drought resilience", sp.json["title"].asText())
        assertEquals("National Institutes of Health", sp.json["sponsorName"].asText())
        assertEquals("Ada Grant", sp.json["principalInvestigator"].asText())
        // Reading source-system id 000123 twice must give the same id, so the second read must not
        // create another proposal.
        assertEquals(sp.json["id"], call("GET", "/api/v1/proposals/source-system/000123").json["id"])
        val platform = call("GET", "/api/v1/proposals/source-system/doc-1", host = PLATFORM)
        assertEquals("Coastal erosion models", platform.json["title"].asText(), platform.text)
        assertEquals("National Science Foundation", platform.json["sponsorName"].asText())

        assertEquals(404, call("GET", "/api/v1/proposals/source-system/no-such-proposal").status)
        assertEquals(404, call("GET", "/api/v1/proposals/999999").status)
        assertEquals(400, call("POST", "/api/v1/proposals", "").status)
        assertEquals(200, call("DELETE", "/api/v1/proposals/$id").status)
        // Deleting a proposal a second time answers 422, not 404.
        assertEquals(422, call("DELETE", "/api/v1/proposals/$id").status)
    }

    @Test
    fun `opportunities of a proposal are created (also with their Grants_gov packages), read, listed and deleted`(@Autowired jdbcTemplate: JdbcTemplate) {
        val proposalId = proposal()
        val opportunityId = opportunity(proposalId)
        val one = call("GET", "/api/v1/proposals/$proposalId/opportunities/$opportunityId")
        assertEquals("PA-25-303", one.json["opportunityNumber"].asText(), one.text)
        assertEquals("/api/v1/proposals/$proposalId/opportunities/$opportunityId", href(one.json, "self"))
        assertEquals(1, call("GET", "/api/v1/proposals/$proposalId/opportunities").json["content"].size())
        assertEquals(404, call("GET", "/api/v1/proposals/999999/opportunities/$opportunityId").status)

        // Only the with-packages request below needs the SP tenant's bundles, so they are written
        // here and not before the earlier steps.
        sslBundles(jdbcTemplate, SP, "gg", "nih")
        val withPackages = call(
            "POST", "/api/v1/proposals/$proposalId/opportunities?with-packages",
            mapOf("opportunityNumber" to "PA-25-301", "opportunityTitle" to "Research Project Grant", "linked" to false, "ggOpportunityId" to 123733),
        )
        assertEquals(200, withPackages.status, withPackages.text)
        val packages = call("GET", "/api/v1/proposals/$proposalId/opportunities/${withPackages.json["id"].asLong()}/packages").json["content"]
        assertEquals("PKG00260353", packages[0]["packageId"].asText(), packages.toString())
        // The stored package must hold more than one schema.
        assertTrue(packages[0]["schemas"]["content"].size() > 1, packages.toString())
        assertEquals(200, call("DELETE", "/api/v1/proposals/$proposalId/opportunities/$opportunityId").status)
        assertEquals(422, call("DELETE", "/api/v1/proposals/$proposalId/opportunities/$opportunityId").status)
    }

    @Test
    fun `a package is stored with the schemas fetched from the stand-in, and one package stays linked`() {
        val proposalId = proposal()
        val opportunityId = opportunity(proposalId)
        val first = pkg(proposalId, opportunityId)
        assertEquals(200, first.status, first.text)
        val path = "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages/${first.json["id"].asLong()}"
        assertEquals(path, href(first.json, "self"))
        assertTrue(first.json["isNih"].asBoolean())
        val schemas = first.json["schemas"]["content"]
        assertTrue(schemas.any { it["namespace"].asText().endsWith("MetaGrantApplicationPKG00260353") }, schemas.toString())
        val sf424 = schemas.first { it["namespace"].asText().contains("SF424_4_0") }
        val download = call("GET", href(sf424["schemaFile"], "download"))
        assertTrue(download.text.contains("SF424_4_0"), download.text)

        // Adding a second package to the same opportunity must leave the first one unlinked, while
        // both remain in the list.
        val second = pkg(proposalId, opportunityId)
        assertEquals(200, second.status, second.text)
        assertFalse(call("GET", path).json["linked"].asBoolean())
        assertEquals(2, call("GET", "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages").json["content"].size())
        // A schema file id that does not exist under an existing schema gives 404.
        assertEquals(404, call("GET", "$path/schemas/${sf424["id"].asLong()}/schema-files/999999/download").status)
        assertEquals(404, call("GET", "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages/999999").status)
        assertEquals(200, call("DELETE", path).status)
        assertEquals(422, call("DELETE", path).status)
    }

    @Test
    fun `a form override is validated against the package schemas and its files are downloaded`() {
        val proposalId = proposal()
        val opportunityId = opportunity(proposalId)
        val path = "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages/${pkg(proposalId, opportunityId).json["id"].asLong()}"
        val created = override(path)
        assertEquals(200, created.status, created.text)
        val overridePath = "$path/form-overrides/${created.json["id"].asLong()}"
        assertEquals(overridePath, href(created.json, "self"))
        assertTrue(href(created.json["xmlFile"], "download").startsWith("$overridePath/xml-files/"))
        // No XML was posted, yet the override returns an XML file, and that file must mention
        // SF424_4_0.
        assertTrue(call("GET", href(created.json["xmlFile"], "download")).text.contains("SF424_4_0"))
        assertEquals("%PDF-1.4", call("GET", href(created.json["pdfFile"], "download")).text)
        val attachment = created.json["formOvrdAttachments"]["content"][0]
        assertEquals("narrative", call("GET", href(attachment["attachmentFile"], "download")).text)

        val list = call("GET", "$path/form-overrides")
        assertEquals("$path/form-overrides", href(list.json, "self"))
        // Creating the override must mark the package's first form as overridden.
        assertTrue(call("GET", path).json["forms"]["content"][0]["overridden"].asBoolean())
        assertEquals(404, call("GET", "$overridePath/pdf-files/999999/download").status)
        // An override on an unknown package answers 422 rather than 404.
        assertEquals(422, override("/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages/999999").status)
        assertEquals(200, call("DELETE", overridePath).status)
        assertEquals(422, call("DELETE", overridePath).status)
    }

    @Test
    fun `a package is submitted to Grants_gov and its submission refreshed from Grants_gov and NIH`(@Autowired jdbcTemplate: JdbcTemplate) {
        sslBundles(jdbcTemplate, SP, "gg", "nih")
        // The braces and the ampersand of this title must come back unchanged as the submission
        // title after the refresh.
        val proposalId = proposal("R&D {packageId}")
        val opportunityId = opportunity(proposalId)
        val path = "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages/${pkg(proposalId, opportunityId).json["id"].asLong()}"
        assertEquals(200, override(path).status)
        val submitted = call("POST", "$path/submission")
        assertEquals(200, submitted.status, submitted.text)
        assertEquals("submitted", submitted.json["submissionStatus"].asText())
        assertTrue(submitted.json["isNih"].asBoolean())
        assertTrue(submitted.json["propOppPkgSubmGgSubmit"]["grantsGovTrackingNumber"].asText().startsWith("GRANT"))
        // Submitting the same package again must return the same submission id.
        assertEquals(submitted.json["id"], call("POST", "$path/submission").json["id"])

        // The refresh must bring in the Grants.gov status, the title and a non-empty application
        // zip, along with the NIH grant status.
        val refreshed = call("POST", "$path/submission/${submitted.json["id"].asLong()}/refresh")
        assertEquals(200, refreshed.status, refreshed.text)
        val ggSubmit = refreshed.json["propOppPkgSubmGgSubmit"]
        assertEquals("RECEIVED", ggSubmit["propOppPkgSubmGgSubmitDetails"]["grantsGovApplicationStatus"].asText(), refreshed.text)
        assertEquals("R&D {packageId}", ggSubmit["propOppPkgSubmGgSubmitDetails"]["submissionTitle"].asText())
        assertTrue(ggSubmit["propOppPkgSubmGgSubmitDetails"]["ggApplicationZip"]["size"].asLong() > 0)
        // The stand-in's first tracking number has an NIH grant status (its data folder holds one for GRANT00000001).
        assertEquals("Pending Receipt", ggSubmit["propOppPkgSubmNihSubmitDetails"]["grantStatus"].asText(), refreshed.text)
        assertEquals(404, call("POST", "$path/submission/999999/refresh").status)

        // A package Grants.gov doesn't know makes it answer with a fault: stored, and the submission marked failed.
        val faultyProposalId = proposal()
        val faultyOpportunityId = opportunity(faultyProposalId)
        val faultyPath = "/api/v1/proposals/$faultyProposalId/opportunities/$faultyOpportunityId/packages/" +
            pkg(faultyProposalId, faultyOpportunityId, isNih = false, packageId = "PKG00000000").json["id"].asLong()
        val faulted = call("POST", "$faultyPath/submission")
        assertEquals("failed", faulted.json["submissionStatus"].asText(), faulted.text)
        assertFalse(faulted.json["isNih"].asBoolean())
        assertTrue(faulted.json["propOppPkgSubmGgSubmit"]["errors"].size() == 1, faulted.text)
        // Submitting under an unknown package id gives 404.
        assertEquals(404, call("POST", "/api/v1/proposals/$proposalId/opportunities/$opportunityId/packages/999999/submission").status)
    }

    @Test
    fun `revision and submission types are listed and read`() {
        val revisionTypes = call("GET", "/api/v1/revision-types").json["content"]
        // Five revision types are expected, and each one read back must link to itself.
        assertEquals(5, revisionTypes.size())
        val id = revisionTypes[0]["id"].asLong()
        assertEquals("/api/v1/revision-types/$id", href(call("GET", "/api/v1/revision-types/$id").json, "self"))
        // Three submission types are expected as active and none as inactive.
        assertEquals(3, call("GET", "/api/v1/submission-types?active=true").json["content"].size())
        assertEquals(0, call("GET", "/api/v1/submission-types?active=false").json["content"].size())
        assertEquals(404, call("GET", "/api/v1/submission-types/999999").status)
    }

    companion object {
        /**
         * A timestamped name is new on each run, so this tenant's schema does not exist from a
         * previous run; the name is computed once, when the companion initialises.
         */
        private val SP = "t${System.currentTimeMillis()}.grants.sp-tenant.example"
        private val PLATFORM = "t${System.currentTimeMillis()}.grants.platform-one.example"
        /**
         * Shared by every test through call and filled on first use for each system.
         */
        private val tokens = mutableMapOf<String, String>()

        private val hosts = startStandIn()
        private val hostsPort get() = hosts.webServer.port

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            registerStandIn(registry, hosts)
            // Only the two new tenants (each tenant schema has a pool of its own), which are also the system tenants.
            registry.add("pelvizo.environments") { "$SP,$PLATFORM" }
            registry.add("pelvizo.sp.environment.system") { SP }
            registry.add("pelvizo.platform.environment.system") { PLATFORM }
            registry.add("pelvizo.local.environment.system") { SP }
            registry.add("spring.datasource.hikari.maximum-pool-size") { "2" }
        }

        @JvmStatic
        @AfterAll
        fun cleanUp(@Autowired jdbcTemplate: JdbcTemplate) {
            // Stops the hosts, then drops each tenant's schema with cascade; the names are quoted
            // because they contain dots.
            hosts.close()
            listOf(SP, PLATFORM).forEach { jdbcTemplate.execute("drop schema \"$it\" cascade") }
        }
    }
}
