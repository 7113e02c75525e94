/*
 * Resolves a tenant and lane for each request and stores it through MutableEnvService before the
 * rest of the filter chain runs. Headers are tried first and the request host second, and a
 * candidate is used only if isValidTenant accepts it. Otherwise the environment is cleared and the
 * request ends with a 404. Any exception during resolution is logged and handled the same way, so
 * the chain is reached only with an accepted environment set.
 */
package org.pelvizo.research.grants.sys.environment.internal

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.net.URI
import java.util.Collections
import org.pelvizo.research.grants.sys.environment.Env
import org.springframework.web.filter.OncePerRequestFilter

class EnvAwareWebFilter(private val mutableEnvService: MutableEnvService) : OncePerRequestFilter() {
    // Extracts the tenant and the optional lane from the request host
    val urlRegex = """(?<tenant>.*?)\..*?(?:-(?<lane>.*?))?\..*""".toRegex()

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        try {

            val headerTenantLane = this.fromHeaders(request)
            // Headers that are missing, conflicting or name a rejected environment all fall
            // through to the host instead of failing the request.
            if (headerTenantLane != null && this.mutableEnvService.isValidTenant(headerTenantLane)) {
                mutableEnvService.setEnv(headerTenantLane)
            } else {
                val urlTenantLane = this.fromUrl(request)
                if (urlTenantLane != null && this.mutableEnvService.isValidTenant(urlTenantLane)) {
                    mutableEnvService.setEnv(urlTenantLane)
                } else {
                    mutableEnvService.removeEnv()
                    response.sendError(404)
                    return
                }
            }
        } catch (t: Throwable) {
            mutableEnvService.removeEnv()
            logger.error(t.message, t)
            response.sendError(404)
            return
        }

        filterChain.doFilter(request, response)
    }

    private fun fromHeaders(request: HttpServletRequest): Env? {
        val tenantHeaderNames = Collections.list(request.headerNames)
            .filter { it.equals(Constants.TENANT_HEADER, ignoreCase = true) }
        val laneHeaderNames = Collections.list(request.headerNames)
            .filter { it.equals(Constants.LANE_HEADER, ignoreCase = true) }
        val tenantHeaderValues = tenantHeaderNames.map { Collections.list(request.getHeaders(it)) }.flatten().toSet()
        val laneHeaderValues = laneHeaderNames.map { Collections.list(request.getHeaders(it)) }.flatten().toSet()
        // Each header must yield exactly one distinct value. A tenant header with no lane header
        // logs a warning and returns null, just as two different tenant values do.
        return if (tenantHeaderValues.size == 1 && laneHeaderValues.size == 1) {
            Env(tenantHeaderValues.first(), laneHeaderValues.first())
        } else if (tenantHeaderValues.isEmpty() && laneHeaderValues.isEmpty()) {
            null
        } else {
            this.logger.warn("Invalid tenant/lane headers x-pelvizo-tenant=$tenantHeaderValues x-pelvizo-lane=$laneHeaderValues")
            null
        }
    }

    private fun fromUrl(request: HttpServletRequest): Env? {
        val url = URI(request.requestURL.toString())
        val urlMatch = this.urlRegex.find(url.host)
        return if (urlMatch != null) {
            val tenant = urlMatch.groups["tenant"]?.value
            // This makes "acme.grants.example.com" resolve to the key "acme-prd" when
            // isValidTenant checks it.
            val lane = urlMatch.groups["lane"]?.value ?: "prd"

            if (tenant.isNullOrEmpty()) {
                this.logger.warn("Unable to parse url for tenant/lane ${url.host}")
                null
            } else {
                Env(tenant = tenant, lane = lane)
            }
        } else {
            this.logger.warn("Unable to parse url for tenant/lane ${url.host}")
            null
        }
    }

    private object Constants {
        const val TENANT_HEADER = "x-pelvizo-tenant"
        const val LANE_HEADER = "x-pelvizo-lane"
    }
}
