/*
 * Picks the tenant and lane for each request and stores them through MutableEnvService before the
 * request goes down the filter chain. Headers are tried first, then the request host, and a
 * candidate is kept only if isValidTenant accepts it. If neither gives an accepted env, or if any
 * step throws, the env is removed, a 404 is sent and the chain is skipped.
 */
package org.pelvizo.research.grants.sys.environment.internal

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.net.URI
import java.util.Collections
import org.pelvizo.research.grants.sys.environment.Env
import org.springframework.http.HttpStatus
import org.springframework.web.filter.OncePerRequestFilter

/**
 * Resolves environment information (tenant/lane) from HTTP headers or the request host and sets the current environment.
 *
 */
class EnvAwareWebFilter(
	private val mutableEnvService: MutableEnvService
) : OncePerRequestFilter() {

	private object Constants {
		const val TENANT_HEADER = "x-pelvizo-tenant"
		const val LANE_HEADER = "x-pelvizo-lane"
	}

	/**
	 * For host acme.app-dev.example.org the tenant is acme and the lane is dev. For
	 * acme.example.org the tenant is acme with no lane, so fromUrl falls back to prd. A host with
	 * fewer than two dots does not match.
	 */
	val urlRegex = Regex("(?<tenant>.*?)\\..*?(?:-(?<lane>.*?))?\\..*")

	override fun doFilterInternal(
		request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain
	) {
		try {
			fromHeaders(request)?.takeIf {
				mutableEnvService.isValidTenant(it)
			}?.let {
				// setEnv returns Unit, which is non-null, so a successful set stops the elvis
				// chain here.
				mutableEnvService.setEnv(it)
			} ?: fromUrl(request)?.takeIf {
				mutableEnvService.isValidTenant(it)
			}?.let {
				mutableEnvService.setEnv(it)
			} ?: run {
				mutableEnvService.removeEnv()

				response.sendError(HttpStatus.NOT_FOUND.value())
				return
			}
		} catch (t: Throwable) {
			mutableEnvService.removeEnv()

			logger.error(t.message, t)
			response.sendError(HttpStatus.NOT_FOUND.value())
			return
		}

		filterChain.doFilter(request, response)

	}

	private fun fromHeaders(
		request: HttpServletRequest
	): Env? {
		// Header names are compared case-insensitively, and values under all matching names are
		// merged into sets, so a repeated identical value counts once.
		val tenantHeaders = Collections.list(request.headerNames).filter {
			Constants.TENANT_HEADER.equals(it, ignoreCase = true)
		}
		val laneHeaders = Collections.list(request.headerNames).filter {
			Constants.LANE_HEADER.equals(it, ignoreCase = true)
		}

		val tenant = tenantHeaders.flatMap { Collections.list(request.getHeaders(it)) }.toSet()
		val lane = laneHeaders.flatMap { Collections.list(request.getHeaders(it)) }.toSet()

		return if (tenant.size == 1 && lane.size == 1) {
			Env(tenant.first(), lane.first())
		} else if (tenant.isEmpty() && lane.isEmpty()) {
			null
		} else {
			logger.warn("Invalid tenant/lane headers ${Constants.TENANT_HEADER}=${tenant} ${Constants.LANE_HEADER}=${lane}")
			null
		}
	}

	private fun fromUrl(request: HttpServletRequest): Env? {
		val host = URI(request.requestURL.toString()).host

		val match = urlRegex.find(host)

		return if (match != null) {
			val tenant = match.groups["tenant"]?.value
			val lane = match.groups["lane"]?.value ?: "prd"

			if (tenant.isNullOrEmpty()) {
				logger.warn("Unable to parse url for tenant/lane ${host}")
				return null
			}

			Env(tenant, lane)
		} else {
			logger.warn("Unable to parse url for tenant/lane ${host}")
			null
		}
	}
}
