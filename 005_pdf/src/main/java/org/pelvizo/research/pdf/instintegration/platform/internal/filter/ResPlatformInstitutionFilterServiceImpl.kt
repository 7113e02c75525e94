/*
 * Gates each request on the platform institution lookup. It first gets a system-to-system token
 * from the authentication service, then passes that token to the platform REST client to fetch the
 * institution. The filter chain continues only when the lookup returns an institution.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.pdf.authnintegration.ResAuthnService
import org.pelvizo.research.pdf.instintegration.platform.ResPlatformInstitutionFilterService
import org.pelvizo.research.pdf.instintegration.platform.internal.client.ResPlatformInstitutionRestClient
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
internal class ResPlatformInstitutionFilterServiceImpl(
    @Autowired private val resPlatformInstitutionRestClient: ResPlatformInstitutionRestClient,
    @Autowired private val resAuthnService: ResAuthnService
) : ResPlatformInstitutionFilterService {

    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    ) {

        val systemToken = resAuthnService.system2SystemToken()
        val platformInstitution = resPlatformInstitutionRestClient.institution(systemToken)

        // A null institution ends the request with 404, and the chain is not called, so later
        // filters and the handler never run.
        if (platformInstitution == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND)
        } else {
            filterChain.doFilter(request, response)
        }
    }

}
