/*
 * Contract for a service that handles a servlet request inside a filter, given the request, the
 * response and the chain.
 */
package org.pelvizo.research.pdf.authnintegration.sp

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

interface ResSpAuthnFilterService {
    /**
     * The chain is passed in, so the implementation decides whether the request goes on.
     */
    fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain)
}
