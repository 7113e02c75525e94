/*
 * Authenticates each request against Core Auth before letting it through the filter chain. Paths
 * under /api/ read a bearer token from the Authorization header and get 401 on failure. Other
 * paths read the authToken cookie and, on failure, redirect to the Core Auth login page. The
 * return URL of that redirect carries a fresh verification token kept in the session. A request
 * that already carries a verification token gets 401 instead, so a failed login does not loop back
 * into another redirect. doAuthorize runs both paths in the same order: fetch token, check it
 * locally, look up the user, then store the user and continue, or clear it and fail.
 */
package org.pelvizo.research.pdf.authnintegration.platform.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

import java.util.UUID

import org.pelvizo.research.pdf.authnintegration.platform.PlatformAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnFilterService
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnUser
import org.pelvizo.research.pdf.authnintegration.platform.internal.client.ResPlatformAuthnRestClient
import org.pelvizo.research.pdf.authnintegration.platform.internal.service.ResPlatformMutableAuthnService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service
import org.springframework.web.util.UriComponentsBuilder

@Service
class ResPlatformAuthnFilterServiceImpl(
    @Autowired
    private val resPlatformAuthnRestClient: ResPlatformAuthnRestClient,
    @Autowired
    private val resPlatformMutableAuthnService: ResPlatformMutableAuthnService,
): ResPlatformAuthnFilterService {
    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        // Only rejects null or blank tokens; real validity is decided by the Core Auth lookup.
        val verification = { token: PlatformAuthnBearerToken? -> !token?.value.isNullOrBlank() }
        // The token and user pair is stored before the chain continues, so downstream code in the
        // same request can read it.
        val successResponse = { authnUser: Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser> ->
            resPlatformMutableAuthnService.setAuthnUser(authnUser)
            filterChain.doFilter(request, response)
        }
        val failureResponse: () -> Unit = {
            resPlatformMutableAuthnService.removeAuthnUser()
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED)
        }

        // Prefix test on the URI: "/api/v1/docs" is an API call, "/apidocs" is not.
        if (request.isApiCall)
            doAuthorize({ request.getBearerToken() }, verification, successResponse, failureResponse)
        else {
            // Each call stores a new UUID in the session, creating the session if needed, so only
            // the most recent redirect's token will match later. It requires the request attribute
            // returnUrl to hold a String.
            fun getLoginUrl(): String {
                val verificationToken = UUID.randomUUID().toString()
                request.session.setAttribute(VERIFICATION_TOKEN, verificationToken)
                val loginUrl = UriComponentsBuilder
                    .fromUriString(request.getAttribute("returnUrl") as String)
                    .queryParam(VERIFICATION_TOKEN, verificationToken)
                    .build()
                    .toUriString()
                // For returnUrl R and UUID U, the result is the Core Auth login URL with return_to
                // set to R?verificationToken=U.
                return redirectToLoginUrl(loginUrl)
            }
            // a verification token sent back must match the one stored in the session
            val correctVerificationToken = { token: PlatformAuthnBearerToken? ->
                val verificationToken = request.getParameter(VERIFICATION_TOKEN)
                verification(token)
                    && (verificationToken == null || verificationToken == request.session.getAttribute(VERIFICATION_TOKEN))
            }

            // When the parameter is absent, the check in correctVerificationToken passes, so a
            // plain visit with a cookie only needs a non-blank token.
            doAuthorize({ request.getCookieToken() }, correctVerificationToken, successResponse, {
                resPlatformMutableAuthnService.removeAuthnUser()
                // A verification token in the request means the browser has already come back from
                // login, so a further failure ends in 401.
                if (request.getParameter(VERIFICATION_TOKEN) != null)
                    failureResponse()
                else {
                    response.sendRedirect(getLoginUrl())
                }
            })
        }
    }

    /**
     * Builds, rather than sends, the Core Auth login URL at /authn/pelvizo/ with return_to set to
     * the given URL; serviceUri() throws for an SP tenancy.
     */
    fun redirectToLoginUrl(returnUrl: String) : String {
        val loginUrlBuilder = UriComponentsBuilder
            .fromUri(resPlatformAuthnRestClient.serviceUri())
            .path("/authn/pelvizo/")
        loginUrlBuilder.queryParam(RETURN_TO, returnUrl)
        return loginUrlBuilder.toUriString()
    }

    private fun doAuthorize(
        tokenFetch: () -> PlatformAuthnBearerToken?,
        verification: (PlatformAuthnBearerToken?) -> Boolean,
        successResponse: (Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>) -> Unit,
        failureResponse: () -> Unit,
    ) {
        val token = tokenFetch()
        if (!verification(token)) {
            failureResponse()
            return
        }
        // Both verification lambdas return false for null, so a null token has already gone to
        // failureResponse before this line.
        val authnUser = resPlatformAuthnRestClient.current(token!!)
        if (authnUser == null) {
            failureResponse()
            return
        }
        successResponse(Pair(token, authnUser))
    }

    private val HttpServletRequest.isApiCall get() = requestURI.startsWith("/api/")
    private fun HttpServletRequest.getBearerToken() : PlatformAuthnBearerToken? {
        val authorizationHeader = getHeader("Authorization")?: return null
        // substringAfter returns the whole header if "Bearer " is missing, so "abc" becomes token
        // "abc"; "Bearer " alone gives an empty token that verification rejects.
        return authorizationHeader.substringAfter("Bearer ").let(::PlatformAuthnBearerToken)
    }
    private fun HttpServletRequest.getCookieToken() : PlatformAuthnBearerToken? {
        // cookies is null when the request sends none; if several cookies are named authToken, the
        // first one is used.
        val authCookie = this.cookies?.firstOrNull { it.name == "authToken" }
        return authCookie?.value?.let(::PlatformAuthnBearerToken)
    }

    companion object {
        const val RETURN_TO = "return_to"
        /**
         * Used both as the session attribute name and as the query parameter name for the
         * verification token.
         */
        const val VERIFICATION_TOKEN = "verificationToken"
    }
}
