/*
 * Binds the request's server name as the current tenant host before the rest of the filter chain
 * runs, and answers 404 instead when that host is not an accepted tenant.
 */
package org.pelvizo.research.grants.sys.tenancy.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.grants.sys.tenancy.internal.service.MutableTenancyService
import org.springframework.core.annotation.Order
import org.springframework.stereotype.Component
import org.springframework.web.filter.OncePerRequestFilter

@Component
@Order(1)
class TenancyAwareWebFilter(
    private val mutableTenancyService: MutableTenancyService,
) : OncePerRequestFilter() {

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        try {
            val host = request.serverName

            if (mutableTenancyService.isValidTenantHost(host)) {
                mutableTenancyService.setTenantHost(host)
            } else {
                // Clears any host still bound on this thread so later code cannot see a tenant
                // from an earlier request.
                mutableTenancyService.removeTenantHost()
                return response.sendError(HttpServletResponse.SC_NOT_FOUND)
            }
        } catch (t: Throwable) {
            mutableTenancyService.removeTenantHost()
            logger.error(t.message, t)
            return response.sendError(HttpServletResponse.SC_NOT_FOUND)
        }

        filterChain.doFilter(request, response)
    }
}
