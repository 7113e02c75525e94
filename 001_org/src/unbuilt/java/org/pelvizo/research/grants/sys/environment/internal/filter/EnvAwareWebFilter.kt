/*
 * Resolves the tenant and lane for each HTTP request before the rest of the filter chain runs.
 * Request headers are tried first; if they yield no valid tenant, the request host is parsed
 * instead. A valid result is stored through MutableEnvService; otherwise the stored env is removed
 * and the request ends with 404 without reaching the chain. Any exception raised while resolving
 * is logged and handled the same way.
 */
package org.pelvizo.research.grants.sys.environment.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.net.URI
import java.util.Collections
import org.pelvizo.research.grants.sys.environment.Env
import org.pelvizo.research.grants.sys.environment.internal.service.MutableEnvService
import org.springframework.web.filter.OncePerRequestFilter

class EnvAwareWebFilter(
    private val mutableEnvService: MutableEnvService,
) : OncePerRequestFilter() {
    private object Constants {
        const val TENANT_HEADER = "x-pelvizo-tenant"
        const val LANE_HEADER = "x-pelvizo-lane"
    }

    /**
     * Example: host acme.example-dev.com gives tenant acme and lane dev, while acme.example.com
     * matches with no lane group.
     */
    val urlRegex = "(?<tenant>.*?)\\..*?(?:-(?<lane>.*?))?\\..*".toRegex()

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        try {
            val headerTenantLane = fromHeaders(request)
            // A header env that fails validation is not rejected here; resolution falls back to
            // the host.
            if (headerTenantLane != null && mutableEnvService.isValidTenant(headerTenantLane)) {
                mutableEnvService.setEnv(headerTenantLane)
            } else {
                val urlTenantLane = fromUrl(request)
                if (urlTenantLane == null || mutableEnvService.isValidTenant(urlTenantLane).not()) {
                    mutableEnvService.removeEnv() //No tenant valid from the url
                    response.sendError(HttpServletResponse.SC_NOT_FOUND)
                    return
                } else {
                    mutableEnvService.setEnv(urlTenantLane)
                }
            }
        } catch (t: Throwable) {
            mutableEnvService.removeEnv()
            logger.error(t.message, t)
            response.sendError(HttpServletResponse.SC_NOT_FOUND)
            return
        }
        filterChain.doFilter(request, response)
    }


    private fun fromHeaders(request: HttpServletRequest): Env? {
        val tenantHeaderNames =
            Collections.list(request.headerNames).filter { Constants.TENANT_HEADER.equals(it, ignoreCase = true) }
        val laneHeaderNames =
            Collections.list(request.headerNames).filter { Constants.LANE_HEADER.equals(it, ignoreCase = true) }
        val tenantHeaderValues =
            tenantHeaderNames.map { Collections.list(request.getHeaders(it)) }.flatten().toSet()
        val laneHeaderValues = laneHeaderNames.map { Collections.list(request.getHeaders(it)) }.flatten().toSet()


        return when {
            // Values are collected into sets across all case variants of each header name, so
            // repeated identical values count once; for example, a tenant header with no lane
            // header logs a warning and returns null.
            tenantHeaderValues.size == 1 && laneHeaderValues.size == 1 ->
                Env(tenant = tenantHeaderValues.first(), lane = laneHeaderValues.first())

            tenantHeaderValues.isEmpty() && laneHeaderValues.isEmpty() -> null
            else -> {
                logger.warn("Invalid tenant/lane headers ${Constants.TENANT_HEADER}=$tenantHeaderValues ${Constants.LANE_HEADER}=$laneHeaderValues")
                null
            }
        }
    }

    private fun fromUrl(request: HttpServletRequest): Env? {
        val host = URI(request.requestURL.toString()).host
        val match = urlRegex.find(host)
        return if (match != null) {
            val tenant = match.groups["tenant"]?.value
            // A host without a hyphenated segment before the second dot gets lane prd.
            val lane = match.groups["lane"]?.value ?: "prd"
            // A host such as .example.com matches with an empty tenant, which is rejected here.
            if (tenant.isNullOrEmpty()) {
                logger.warn("Unable to parse url for tenant/lane $host")
                null
            } else {
                Env(tenant = tenant, lane = lane)
            }
        } else {
            logger.warn("Unable to parse url for tenant/lane $host")
            null
        }
    }
}
