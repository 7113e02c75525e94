/*
 * Declares one servlet filter step over a request, response and chain, returning nothing, so
 * results go through response or chain.
 */
package org.pelvizo.research.pdf.authnintegration.platform

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

interface ResPlatformAuthnFilterService {
    fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    )
}
