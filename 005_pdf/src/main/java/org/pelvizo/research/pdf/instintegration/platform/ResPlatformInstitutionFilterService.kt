/*
 * Contract for the platform-side institution filtering step, run with the request, the response
 * and the remaining filter chain.
 */
package org.pelvizo.research.pdf.instintegration.platform

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

interface ResPlatformInstitutionFilterService {
    fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    )
}
