/*
 * Works as a servlet filter that runs only when env.aware.enabled is set and at most once per
 * request. It sets the Env before passing the request down the chain and clears it afterwards;
 * JobServiceImpl reads it through getEnv to carry it into job coroutines.
 */
package org.pelvizo.research.pdf.sys.env.internal

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.pdf.sys.env.Env
import org.pelvizo.research.pdf.sys.env.EnvService
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.http.HttpStatus
import org.springframework.stereotype.Component
import org.springframework.web.filter.OncePerRequestFilter

/**
 * Takes the env of each request from its tenant and lane headers (a request without them gets 400) and
 * keeps it for the request's thread; URLs matching env.aware.excludedUrls pass without one.
 */
@Component
@ConditionalOnProperty("env.aware.enabled")
class EnvServiceImpl(
    @Value("\${env.aware.tenant.header.name}") private val tenantHeaderName: String,
    @Value("\${env.aware.lane.header.name}") private val laneHeaderName: String,
    @Value("\${env.aware.excludedUrls:}") private val excludedUrls: Set<String>,
) : OncePerRequestFilter(), EnvService {
    /**
     * Inheritable, so threads started while a request is handled begin with the same Env.
     */
    private val env = InheritableThreadLocal<Env>()

    override fun getEnv(): ThreadLocal<Env> = env

    /**
     * Each pattern must match the whole URI, e.g. /actuator/.* matches /actuator/health but not
     * /actuator.
     */
    override fun shouldNotFilter(request: HttpServletRequest): Boolean =
        excludedUrls.any { Regex(it).matches(request.requestURI) }

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        val tenant = request.getHeader(tenantHeaderName)
        val lane = request.getHeader(laneHeaderName)
        // A blank header counts as missing.
        if (tenant.isNullOrBlank() || lane.isNullOrBlank()) {
            response.sendError(HttpStatus.BAD_REQUEST.value(), "$tenantHeaderName and $laneHeaderName headers are required")
            // The chain is not called, so the request stops here.
            return
        }
        env.set(Env(tenant, lane))
        try {
            filterChain.doFilter(request, response)
        } finally {
            // Cleared in finally, even when the chain throws, so a pooled thread carries no Env
            // into its next request.
            env.remove()
        }
    }
}
