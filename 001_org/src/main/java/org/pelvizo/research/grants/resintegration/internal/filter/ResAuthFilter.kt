/*
 * Decides per request whether to authenticate, then hands the request to the SP or Platform
 * authentication service chosen by the tenant's external system. Before delegating, it stores the
 * request's path and query as the address to return to after sign-in. The delegated service alone
 * decides whether the chain continues.
 */
package org.pelvizo.research.grants.resintegration.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthFilterService
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthFilterService
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.grants.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.web.filter.OncePerRequestFilter
import org.springframework.web.util.UriComponentsBuilder

/**
 * Authenticates every request against the tenant's external system, except paths that fully match one of the
 * excluded patterns.
 */
class ResAuthFilter(
    private val resSpAuthFilterService: ResSpAuthFilterService,
    private val resPlatformAuthFilterService: ResPlatformAuthFilterService,
    private val tenancyService: TenancyService,
    private val excludedPathPatterns: Set<String>,
) : OncePerRequestFilter() {

    companion object {
        /**
         * AUTH_RETURN_TO_ATTR is the request attribute name under which the return address is
         * stored.
         */
        const val AUTH_RETURN_TO_ATTR = "returnUrl"
    }

    /**
     * Each pattern is a regex that must match the whole request URI. For example, "/health.*"
     * excludes "/health/live" but not "/api/health".
     */
    override fun shouldNotFilter(request: HttpServletRequest): Boolean =
        excludedPathPatterns.any { request.requestURI.matches(it.toRegex()) }

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        // The user comes back to this path and query after signing in.
        request.setAttribute(
            AUTH_RETURN_TO_ATTR,
            UriComponentsBuilder.fromPath(request.requestURI).query(request.queryString).build().toUriString()
        )

        // LOCAL tenants are authenticated through the SP service, the same way as SP tenants.
        when (tenancyService.externalSystemType) {
            ExternalSystem.SP, ExternalSystem.LOCAL -> resSpAuthFilterService.doFilterInternal(request, response, filterChain)
            ExternalSystem.PLATFORM -> resPlatformAuthFilterService.doFilterInternal(request, response, filterChain)
        }
    }
}
