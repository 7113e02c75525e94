/*
 * Lets a request through only when the SP institution can be retrieved. The filter asks the
 * authentication service for a system to system token and passes it to the institution client. If
 * the client returns an institution, the request continues down the chain; if it returns null, the
 * request ends with a 404 response.
 */
package org.pelvizo.research.pdf.instintegration.sp.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

import org.pelvizo.research.pdf.authnintegration.ResAuthnService
import org.pelvizo.research.pdf.instintegration.sp.ResSpInstitutionFilterService
import org.pelvizo.research.pdf.instintegration.sp.internal.client.ResSpInstitutionRestClient
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
/**
 * Provides tenancy filter capability during web application level filter ordering
 *
 *  @param resSpInstitutionRestClient Used for SP institutional information
 */
class ResSpInstitutionFilterServiceImpl(
    @Autowired private val resSpInstitutionRestClient: ResSpInstitutionRestClient,
    @Autowired private val resAuthnService: ResAuthnService,
) : ResSpInstitutionFilterService {

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {

        val institution = resSpInstitutionRestClient.institution(
            resAuthnService.system2SystemToken()
        )

        // The shown client returns null for unauthorized, not found and bad gateway responses; any
        // other HTTP error is thrown out of this filter.
        if (institution == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND)
        } else {
            // Only on this path do later filters and the handler run.
            filterChain.doFilter(request, response)
        }
    }
}
