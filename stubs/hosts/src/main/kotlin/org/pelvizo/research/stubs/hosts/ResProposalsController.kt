// Stand-in for the proposals of the SP and Platform systems: the SP proposal REST service (under /sp/res) and the
// Platform GraphQL endpoint (under /platform/app/api/v0/graphql), answering from data/sp/proposals and
// data/platform/documents for tokens the sign-in stand-in issued.
package org.pelvizo.research.stubs.hosts

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import jakarta.servlet.http.HttpServletRequest
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RestController

@RestController
class ResProposalsController(private val objectMapper: ObjectMapper, private val systems: ResSystemsController) {

    @GetMapping("/sp/res/propdev/api/v2/development-proposals/{proposalNumber}")
    fun spProposal(
        @PathVariable proposalNumber: String,
        @RequestHeader(HttpHeaders.AUTHORIZATION, required = false) authorization: String?,
        request: HttpServletRequest,
    ): ResponseEntity<String> =
        if (systems.currentUser("sp", authorization) == null) ResponseEntity.status(HttpStatus.UNAUTHORIZED).build()
        else StubData.text("sp/proposals/$proposalNumber.json", request)
            ?.let { ResponseEntity.ok().header(HttpHeaders.CONTENT_TYPE, "application/json").body(it) }
            ?: ResponseEntity.notFound().build()

    @GetMapping("/sp/res/healthCheck/ebs")
    fun spHealth() = mapOf("status" to "Ok")

    /**
     * The two operations the grants program sends: GRANTS_health (for a server-to-server token, a signed JWT) and
     * GRANTS_fetch_proposal (for a user's token; the document is null when there is no data file for the id).
     */
    @PostMapping("/platform/app/api/v0/graphql")
    fun platformGraphql(
        @RequestBody body: JsonNode,
        @RequestHeader(HttpHeaders.AUTHORIZATION, required = false) authorization: String?,
        request: HttpServletRequest,
    ): ResponseEntity<Any> = when (body.path("operationName").asText()) {
        "GRANTS_health" ->
            if (authorization?.removePrefix("Bearer ")?.split(".")?.size != 3) ResponseEntity.status(HttpStatus.UNAUTHORIZED).build()
            else ResponseEntity.ok(mapOf("data" to mapOf("health" to mapOf("status" to "Ok"))))
        "GRANTS_fetch_proposal" ->
            if (systems.currentUser("platform", authorization) == null) ResponseEntity.status(HttpStatus.UNAUTHORIZED).build()
            else ResponseEntity.ok(mapOf("data" to mapOf("document" to
                body.path("variables").path("id").asText().takeIf { it.matches(Regex("[\\w-]+")) }
                    ?.let { StubData.text("platform/documents/$it.json", request) }?.let { objectMapper.readTree(it) })))
        else -> ResponseEntity.ok(mapOf("errors" to listOf(mapOf("message" to "unknown operation"))))
    }
}
