package org.pelvizo.research.grants.resintegration.sp.auth

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

/**
 * Authenticates a request of a Sp tenant; the request goes on only if filterChain is called.
 */
interface ResSpAuthFilterService {
    /**
     * Not calling filterChain stops the request at this filter; nothing after it runs.
     */
    fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain)
}
