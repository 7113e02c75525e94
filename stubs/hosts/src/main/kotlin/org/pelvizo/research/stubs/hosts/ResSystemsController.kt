// Stand-in for the SP and Platform systems (served under /sp and /platform): users, institution, health and a
// plain sign-in stand-in that issues tokens with no password.
package org.pelvizo.research.stubs.hosts

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import jakarta.servlet.http.HttpServletRequest
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseCookie
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
class ResSystemsController(private val objectMapper: ObjectMapper) {
    /** Tokens this stand-in issued: "system:token" to the user. */
    private val tokens = ConcurrentHashMap<String, JsonNode>()

    private fun users(system: String, request: HttpServletRequest) =
        StubData.text("$system/users.json", request)?.let { objectMapper.readTree(it) } ?: objectMapper.createArrayNode()

    /** The user of a token this stand-in issued, or 401. */
    fun currentUser(system: String, authorization: String?): JsonNode? =
        authorization?.removePrefix("Bearer ")?.let { tokens["$system:$it"] }

    @GetMapping("/{system:sp|platform}/api/v1/users/current")
    fun usersCurrent(@PathVariable system: String, @RequestHeader(HttpHeaders.AUTHORIZATION, required = false) authorization: String?) =
        currentUser(system, authorization)?.let { ResponseEntity.ok(it) } ?: ResponseEntity.status(HttpStatus.UNAUTHORIZED).build()

    /** The institution, for a service-to-service token (a signed JWT: header, claims, signature). */
    @GetMapping("/{system:sp|platform}/api/v1/institution")
    fun institution(
        @PathVariable system: String,
        @RequestHeader(HttpHeaders.AUTHORIZATION, required = false) authorization: String?,
        request: HttpServletRequest,
    ): ResponseEntity<String> =
        if (authorization?.removePrefix("Bearer ")?.split(".")?.size != 3) ResponseEntity.status(HttpStatus.UNAUTHORIZED).build()
        else StubData.text("$system/institution.json", request)?.let { ResponseEntity.ok().header(HttpHeaders.CONTENT_TYPE, "application/json").body(it) }
            ?: ResponseEntity.notFound().build()

    @GetMapping("/sp/cor/main/api/v1/health/integrity", "/platform/api/v1/auth/health")
    fun health() = mapOf("status" to "Ok")

    /**
     * Sign-in: issues a token for the user named by `username` (the first user when none is named), sets it as the
     * authToken cookie and goes back to return_to (redirect_uri for the OAuth-style SP page); without one, answers the token.
     */
    @GetMapping("/{system:sp|platform}/auth/pelvizo/", "/{system:sp|platform}/authn/pelvizo/", "/{system:sp|platform}/auth/authorize")
    fun signIn(
        @PathVariable system: String,
        @RequestParam(required = false) username: String?,
        @RequestParam("return_to", required = false) returnTo: String?,
        @RequestParam("redirect_uri", required = false) redirectUri: String?,
        request: HttpServletRequest,
    ): ResponseEntity<String> {
        val user = users(system, request).firstOrNull { username == null || it.path("username").asText() == username }
            ?: return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body("unknown user")
        val token = UUID.randomUUID().toString()
        tokens["$system:$token"] = user
        val cookie = ResponseCookie.from("authToken", token).path("/").build().toString()
        val target = returnTo ?: redirectUri
        return if (target == null) ResponseEntity.ok().header(HttpHeaders.SET_COOKIE, cookie).body(token)
        else ResponseEntity.status(HttpStatus.FOUND).header(HttpHeaders.SET_COOKIE, cookie).location(URI.create(target)).build()
    }
}
