/*
 * Declares a single filtering operation over a servlet request and response.
 */
package org.pelvizo.research.pdf.instintegration.sp

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

interface ResSpInstitutionFilterService {
    /**
     * Implementations may respond directly or continue via filterChain.
     */
    fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    )
}
