/*
 * Servlet filter that hands each request not excluded by path to either the SP or the platform
 * institution filter service. The choice is made per request from the tenancy service's external
 * system type.
 */
package org.pelvizo.research.pdf.instintegration.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.pdf.instintegration.platform.ResPlatformInstitutionFilterService
import org.pelvizo.research.pdf.instintegration.sp.ResSpInstitutionFilterService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.apache.logging.log4j.kotlin.Logging
import org.springframework.web.filter.OncePerRequestFilter

class ResInstitutionFilter(
    private val resSpInstitutionFilterService: ResSpInstitutionFilterService,
    private val resPlatformInstitutionFilterService: ResPlatformInstitutionFilterService,
    private val tenancyService: TenancyService,
    private val excludedPathPatterns: Set<String>,
) : OncePerRequestFilter(), Logging {

    /**
     * Each pattern must match the whole request URI. For example, "/actuator/.*" skips
     * "/actuator/health" but not "/actuator", and an empty set means every request is filtered.
     */
    override fun shouldNotFilter(request: HttpServletRequest): Boolean {
        return excludedPathPatterns.any { pattern ->
            pattern.toRegex().matches(request.requestURI)
        }
    }

    /**
     * The delegate receives the chain, so the request continues down the chain only if that
     * service calls it.
     */
    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) =
        when (tenancyService.externalSystemType) {
            TenancyService.ExternalSystem.SP -> resSpInstitutionFilterService.doFilterInternal(request, response, filterChain)
            TenancyService.ExternalSystem.PLATFORM -> resPlatformInstitutionFilterService.doFilterInternal(request, response, filterChain)
        }
}
