package org.pelvizo.research.pdf.sys.tenancy.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.pdf.sys.tenancy.internal.service.MutableTenancyService
import org.springframework.http.HttpStatus
import org.springframework.web.filter.OncePerRequestFilter

class TenancyAwareFilter(
    private val excludedPathPatterns: Set<String>,
    private val mutableTenancyService: MutableTenancyService,
) : OncePerRequestFilter() {
    override fun shouldNotFilter(request: HttpServletRequest): Boolean {
        // A new Regex is compiled for every pattern on every request; any single match skips
        // tenancy entirely.
        return excludedPathPatterns.any { Regex(it).matches(request.requestURI) }
    }

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        try {
            val host = request.serverName
            if (!mutableTenancyService.isValidTenantHost(host)) {
                // Clearing here stops a host left on a pooled thread by an earlier request from
                // leaking into this one.
                mutableTenancyService.removeTenantHost()
                response.sendError(HttpStatus.NOT_FOUND.value())
                return
            }
            mutableTenancyService.setTenantHost(host)

        } catch (t: Throwable) {
            mutableTenancyService.removeTenantHost()
            logger.error(t.message, t)
            response.sendError(HttpStatus.NOT_FOUND.value())
            return
        }
        // kept outside of the try-catch block so exceptions from downstream are not caught here;
        // the host is cleared afterwards, so that a pooled thread does not carry it into a request
        // on an excluded path (e.g. the health checks, which then run as the system tenants)
        try {
            filterChain.doFilter(request, response)
        } finally {
            mutableTenancyService.removeTenantHost()
        }
    }
}
