/*
 * Records where the user should return after authentication, then passes each non-excluded request
 * to the SP or platform filter service chosen by the tenancy's external system type. On requests
 * ending in the ordain path, the return target is the hearth parameter, which is rejected when it
 * is absolute or scheme-relative. On all other requests it is the current path and query. The
 * target is stored as a request attribute before delegation.
 */
package org.pelvizo.research.pdf.authnintegration.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

import java.net.URI
import java.net.URISyntaxException

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnFilterService
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnFilterService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.http.HttpStatus
import org.springframework.web.filter.OncePerRequestFilter
import org.springframework.web.server.ResponseStatusException
import org.springframework.web.util.UriComponentsBuilder

class ResAuthnFilter(
    private val resSpAuthnFilterService: ResSpAuthnFilterService,
    private val resPlatformAuthnFilterService: ResPlatformAuthnFilterService,
    private val tenancyService: TenancyService,
    private val excludedPathPatterns: Set<String>
) : OncePerRequestFilter(), Logging {

    companion object {
        const val AUTH_PATH = "/ordain"
        const val AUTH_RETURN_TO_PARAM = "hearth"
        const val AUTH_RETURN_TO_ATTR = "returnUrl"
    }

    override fun shouldNotFilter(request: HttpServletRequest): Boolean {
        excludedPathPatterns.forEach {
            // Each pattern is a regex that must match the whole request URI, because matches
            // requires a full match; any match skips this filter.
            if (request.requestURI.matches(it.toRegex())) {
                return true
            }
        }
        return false
    }

    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain,
    ) {

        // Example: /app/ordain?hearth=/docs/7 yields /docs/7, while /docs/7?page=2 yields itself.
        val returnUrl = when (isAuthnRequestWithRedirect(request)) {
            true -> UriComponentsBuilder.fromPath(getAuthnRequestWithRedirect(request))
            false -> UriComponentsBuilder.fromPath(request.requestURI).query(request.queryString)
        }.build().toUriString()

        request.setAttribute(AUTH_RETURN_TO_ATTR, returnUrl)

        // This filter never calls filterChain itself; whether the request continues is left to the
        // chosen delegate.
        when (tenancyService.externalSystemType) {
            ExternalSystem.SP -> resSpAuthnFilterService.doFilterInternal(
                request,
                response,
                filterChain,
            )

            ExternalSystem.PLATFORM -> resPlatformAuthnFilterService.doFilterInternal(
                request,
                response,
                filterChain,
            )
        }

    }

    fun isAuthnRequestWithRedirect(request: HttpServletRequest): Boolean =
        request.requestURI.endsWith(AUTH_PATH) && request.getParameter(AUTH_RETURN_TO_PARAM) != null

    /**
     * Precondition: isAuthnRequestWithRedirect returned true, so the parameter is present; both
     * malformed and rejected values become 400 responses.
     */
    fun getAuthnRequestWithRedirect(request: HttpServletRequest): String = try {
        val redirect = URI(request.getParameter(AUTH_RETURN_TO_PARAM))
        val redirectString = redirect.toASCIIString()
        if (redirect.isAbsolute || redirect.rawAuthority != null || redirectString.startsWith("//")) {
            throw ResponseStatusException(HttpStatus.BAD_REQUEST, "Redirect to absolute or scheme-relative url is not allowed.")
        }
        redirectString
    } catch (e: URISyntaxException) {
        throw ResponseStatusException(HttpStatus.BAD_REQUEST, "Malformed uri", e)
    }

}
