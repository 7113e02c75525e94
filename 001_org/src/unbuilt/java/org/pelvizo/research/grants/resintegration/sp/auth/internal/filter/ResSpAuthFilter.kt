/*
 * Authenticates each request whose URI matches no excluded pattern, resolves its token to a user
 * through the auth REST client, and stores that user in the mutable auth service before continuing
 * the chain. Paths under /api/ read a bearer header and get a 401 on any failure. Other paths read
 * the authToken cookie and, on a first failure, are redirected to the auth service's authorize
 * endpoint with a fresh verification token kept in the session. When the request comes back
 * carrying that token, a second failure yields a 401 instead of another redirect.
 */
package org.pelvizo.research.grants.resintegration.sp.auth.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.util.UUID

import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthUser
import org.pelvizo.research.grants.resintegration.sp.auth.internal.client.ResSpAuthRestClient
import org.pelvizo.research.grants.resintegration.sp.auth.internal.service.ResSpMutableAuthService
import org.springframework.web.filter.OncePerRequestFilter
import org.springframework.web.util.UriComponentsBuilder

/**
 * Filter the auth key out of various mechanisms and resolves a user from the auth record
 */
class ResSpAuthFilter(
    private val excludedUrls: Set<String>,
    private val resSpAuthRestClient: ResSpAuthRestClient,
    private val resSpMutableAuthService: ResSpMutableAuthService
) : OncePerRequestFilter() {

    companion object {
        const val CLIENT_ID = "client_id"
        const val CLIENT_ID_PARAM = "grants"
        const val AUTH_CODE_PARAM = "code"
        const val REDIRECT_URI = "redirect_uri"
        const val AUTH_STATE = "state"
        const val RESPONSE_TYPE = "response_type"
        const val VERIFICATION_TOKEN = "verificationToken"
    }

    /**
     * Each excluded entry is compiled as a regex that must match the whole request URI, not just a
     * prefix, so "/health" does not exclude "/health/live".
     */
    override fun shouldNotFilter(request: HttpServletRequest): Boolean =
        excludedUrls.any { Regex(it).matches(request.requestURI) }

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, filterChain: FilterChain) {
        val verification: (String?) -> Boolean = { token ->
            token != null && !token.isBlank()
        }

        val successResponse: (ResSpAuthUser) -> Unit = { authUser ->
            resSpMutableAuthService.setAuthUser(authUser)
            filterChain.doFilter(request, response)
        }

        // Clears any user already set in the auth service before answering 401.
        val failureResponse = {
            resSpMutableAuthService.removeAuthUser()
            response.sendError(401)
        }

        if (isApiCall(request)) {
            this.doAuthorize(
                { getBearerToken(request) },
                verification,
                successResponse,
                failureResponse
            )
        } else {
            this.doAuthorize(
                { getCookieToken(request) },
                { token ->
                    val verificationToken = request.getParameter("verificationToken")

                    // A request without a verificationToken parameter passes on the cookie token
                    // alone; one that carries the parameter must also equal the value stored in
                    // the session by an earlier redirect.
                    verification(token) && (verificationToken == null || verificationToken == request.session.getAttribute("verificationToken"))
                },
                successResponse
            ) {
                // redirect
                resSpMutableAuthService.removeAuthUser()
                // The parameter shows the request is already returning from the login redirect, so
                // a failure here ends in 401 rather than starting another redirect.
                if (request.getParameter("verificationToken") != null) {
                    failureResponse()
                } else {
                    val verificationToken = UUID.randomUUID().toString()

                    request.session.setAttribute("verificationToken", verificationToken)

                    // Rebuilds the current URL with its original query string, so after login the
                    // user returns to the same request with the verification token appended.
                    val builder = UriComponentsBuilder.fromUriString(request.requestURL.toString())
                        .query(request.queryString)

                    val returnUrl = builder.queryParam("verificationToken", verificationToken)
                        .build().toUriString()
                    response.sendRedirect(redirectToLoginUrl(returnUrl, verificationToken))
                }
            }
        }
    }

    /**
     * Fetches, checks and then looks up the token; the client is only called after verification
     * passes, and both verification lambdas here reject null, so the non-null assertion below
     * holds. A null user from the client also counts as failure.
     */
    private fun doAuthorize(
        tokenFetch: () -> String?,
        verificaton: (String?) -> Boolean,
        successResponse: (ResSpAuthUser) -> Unit,
        failureResponse: () -> Unit
    ) {
        val token: String? = tokenFetch()

        if (!verificaton(token)) {
            failureResponse()
        } else {
            val authUser = resSpAuthRestClient.current(token!!)

            if (authUser == null) {
                failureResponse()
            } else {
                successResponse(authUser)
            }
        }
    }

    /**
     * Does the request start with /api/
     */
    private fun isApiCall(request: HttpServletRequest): Boolean = request.requestURI.startsWith("/api/")

    /**
     * Get the token from the Authorization: header
     */
    private fun getBearerToken(request: HttpServletRequest): String? =
        request.getHeader("Authorization")?.substringAfter("Bearer ")

    /**
     * Get the token from the authToken cookie
     */
    private fun getCookieToken(request: HttpServletRequest): String? =
        request.cookies?.firstOrNull { it.name == "authToken" }?.value

    /**
     * Builds the authorize URL on the auth service's base URI, sending the verification token as
     * state, "code" as response type and the return URL as redirect URI, for example
     * ...&state=<uuid>&response_type=code&redirect_uri=<returnUrl>.
     */
    fun redirectToLoginUrl(
        returnUrl: String,
        verificationToken: String
    ): String {
        val loginUrlBuilder =
            UriComponentsBuilder.fromUriString(resSpAuthRestClient.serviceUri()).path("/auth/authorize")

        loginUrlBuilder.queryParam(CLIENT_ID, CLIENT_ID_PARAM)
        loginUrlBuilder.queryParam(AUTH_STATE, verificationToken)
        loginUrlBuilder.queryParam(RESPONSE_TYPE, "code")
        loginUrlBuilder.queryParam(REDIRECT_URI, returnUrl)

        return loginUrlBuilder.toUriString()
    }
}
