// Stand-in for the Grants.gov opportunity REST services (search, details, package forms, attachment and folder downloads).
package org.pelvizo.research.stubs.hosts

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import jakarta.servlet.http.HttpServletRequest
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/grants-gov-www/grantsws/rest")
class GrantsGovRestController(private val objectMapper: ObjectMapper) {

    private fun opportunities(request: HttpServletRequest): List<JsonNode> =
        objectMapper.readTree(StubData.text("grants-gov-www/opportunities.json", request)).toList()

    /**
     * The opportunities of the data file matching every filter given ("|" separates alternatives, "A-*" matches
     * agency A and its sub-agencies), sorted ("field|asc" or "field|desc") and cut to the page; the facets count the
     * matches. A status other than forecasted, posted, closed or archived is answered with an error message.
     */
    @PostMapping("/opportunities/search/", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun search(@RequestBody params: ObjectNode, request: HttpServletRequest): ObjectNode {
        fun values(name: String) = params.path(name).asText("").split("|").filter { it.isNotBlank() }
        fun anyOf(name: String, actual: List<String>) = values(name).let { wanted -> wanted.isEmpty() || actual.any { it in wanted } }
        val keyword = params.path("keyword").asText("").lowercase()
        val days = params.path("dateRange").asText("").toLongOrNull()
        val matches = opportunities(request).filter { opp ->
            fun field(name: String) = opp.path(name).asText("")
            (keyword.isBlank() || keyword in field("title").lowercase() || keyword in field("number").lowercase()) &&
                (params.path("oppNum").asText("").let { it.isBlank() || it == field("number") }) &&
                (params.path("cfda").asText("").let { it.isBlank() || opp.path("cfdaList").any { c -> c.asText() == it } }) &&
                values("agencies").let { agencies ->
                    agencies.isEmpty() || agencies.any { a ->
                        if (a.endsWith("-*")) field("agencyCode").startsWith(a.removeSuffix("*")) || field("agencyCode") == a.removeSuffix("-*")
                        else field("agencyCode") == a
                    }
                } &&
                anyOf("oppStatuses", listOf(field("oppStatus"))) &&
                anyOf("fundingInstruments", opp.path("fundingInstruments").map { it.asText() }) &&
                anyOf("fundingCategories", opp.path("fundingCategories").map { it.asText() }) &&
                anyOf("eligibilities", opp.path("eligibilities").map { it.asText() }) &&
                (days == null || date(field("openDate"))?.isAfter(LocalDate.now().minusDays(days + 1)) == true)
        }
        val (sortField, order) = params.path("sortBy").asText("").split("|").let { it[0] to it.getOrElse(1) { "asc" } }
        val sorted = if (sortField.isBlank()) matches else matches.sortedWith(compareBy<JsonNode> {
            val text = it.path(sortField).asText("")
            date(text)?.toString() ?: text
        }).let { if (order == "desc") it.reversed() else it }
        val start = params.path("startRecordNum").asInt(0)
        val rows = params.path("rows").asInt(25)
        fun facet(name: String) = objectMapper.createArrayNode().addAll(
            matches.flatMap { opp -> opp.path(name).let { if (it.isArray) it.map(JsonNode::asText) else listOf(it.asText()) } }
                .groupingBy { it }.eachCount().map { (value, count) ->
                    objectMapper.createObjectNode().put("value", value).put("label", value).put("count", count)
                })
        return objectMapper.createObjectNode().apply {
            set<JsonNode>("searchParams", params)
            put("hitCount", matches.size)
            put("startRecord", start)
            putArray("oppHits").addAll(sorted.drop(start).take(rows).map {
                (it.deepCopy() as ObjectNode).apply { remove(listOf("fundingInstruments", "fundingCategories", "eligibilities")) }
            })
            // Each agency code found among the matches becomes its own facet entry with an empty
            // subAgencyOptions array, whereas the Grants.gov search groups sub-agencies under
            // their parent agency.
            set<JsonNode>("agencies", facet("agencyCode").onEach { (it as ObjectNode).putArray("subAgencyOptions") })
            set<JsonNode>("fundingInstruments", facet("fundingInstruments"))
            set<JsonNode>("fundingCategories", facet("fundingCategories"))
            set<JsonNode>("eligibilities", facet("eligibilities"))
            // The stub always returns dateRangeOptions as an empty array, while the Grants.gov
            // search lists the date range choices with their counts.
            putArray("dateRangeOptions")
            set<JsonNode>("oppStatusOptions", facet("oppStatus"))
            put("suggestion", "")
            put("accessKey", "")
            putArray("errorMsgs").apply {
                values("oppStatuses").filter { it !in OPPORTUNITY_STATUSES }.forEach { add("Unknown opportunity status $it.") }
            }
        }
    }

    private fun date(text: String): LocalDate? =
        runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("MM/dd/yyyy")) }.getOrNull()

    /** The details of the data folder; an unknown id gives details without ids, as the service answers. */
    @PostMapping("/opportunity/details", consumes = [MediaType.APPLICATION_FORM_URLENCODED_VALUE],
        produces = [MediaType.APPLICATION_JSON_VALUE])
    fun details(@RequestParam oppId: String, request: HttpServletRequest): String =
        StubData.text("grants-gov-www/grantsws/rest/opportunity/details/${oppId.toIntOrNull()}.json", request)
            ?: objectMapper.writeValueAsString(mapOf(
                "revision" to 0, "synPostDateInPast" to false, "synopsisHistCount" to 0, "forecastHistCount" to 0,
                "assistCompatible" to false, "errorMessages" to listOf("Opportunity $oppId not found.")
            ))

    /** The forms of a package; an unknown id gives a package without packageId, as the service answers. */
    @PostMapping("/opportunity/package/{id}/forms", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun packageForms(@PathVariable id: Int, request: HttpServletRequest): String =
        StubData.text("grants-gov-www/grantsws/rest/opportunity/package/$id.json", request)
            ?: objectMapper.writeValueAsString(mapOf(
                "id" to id, "packageId" to "", "isMultiProject" to false, "isWorkspaceCompatible" to false,
                "openToApplicantType" to "", "openToApplicantTypeTitle" to "", "accessKey" to "",
                "errorMsgs" to listOf("Package $id not found.")
            ))

    /** An attachment's bytes; an unknown id fails with the service's message. */
    @GetMapping("/opportunity/att/download/{id}")
    fun attachment(@PathVariable id: Int): ResponseEntity<ByteArray> =
        StubData.bytes("grants-gov-www/grantsws/rest/opportunity/att/$id")
            ?.let { ResponseEntity.ok().contentType(MediaType.APPLICATION_OCTET_STREAM).body(it) }
            ?: ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                .body("Unable to retrieve attachment: Invalid attachment id.".toByteArray())

    /**
     * A zip of the attachments of a folder of any opportunity's details, its entries with a fixed time, so that a
     * folder always gives the same bytes; an unknown or empty folder fails as the service does.
     */
    @GetMapping("/opportunity/folder/download/{id}")
    fun folder(@PathVariable id: Int, request: HttpServletRequest): ResponseEntity<ByteArray> {
        val attachments = opportunities(request)
            .mapNotNull { StubData.text("grants-gov-www/grantsws/rest/opportunity/details/${it.path("id").asText()}.json", request) }
            .flatMap { objectMapper.readTree(it).path("synopsisAttachmentFolders") }
            .filter { it.path("id").asInt() == id }
            .flatMap { it.path("synopsisAttachments") }
            .mapNotNull { att -> StubData.bytes("grants-gov-www/grantsws/rest/opportunity/att/${att.path("id").asInt()}")?.let { att.path("fileName").asText() to it } }
        if (attachments.isEmpty()) {
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                .body("Unable to retrieve folder: Zip file is blank.".toByteArray())
        }
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z -> attachments.forEach { (name, bytes) -> z.putNextEntry(ZipEntry(name).apply { time = 0 }); z.write(bytes); z.closeEntry() } }
        }
        return ResponseEntity.ok().contentType(MediaType.parseMediaType("application/zip")).body(zip.toByteArray())
    }

    private companion object {
        val OPPORTUNITY_STATUSES = setOf("forecasted", "posted", "closed", "archived")
    }
}
