/*
 * Authenticates each request before it goes down the filter chain. On success it stores the
 * resolved user in MutableAuthService, and on failure it clears that user. Paths under /api/ read
 * a Bearer header and get a 401 when it is missing or rejected. Other paths read the authToken
 * cookie; on failure they start a login round trip to the auth service's authorize endpoint, using
 * a one-time verification token kept in the session. doAuthorize is the shared step: fetch a
 * token, check it, resolve it through AuthRestClient.current, then run the success or failure
 * callback.
 */
package org.pelvizo.research.grants.sys.authintegration.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.util.UUID
import org.pelvizo.research.grants.sys.authintegration.AuthRestClient
import org.pelvizo.research.grants.sys.authintegration.AuthUser
import org.pelvizo.research.grants.sys.authintegration.internal.service.MutableAuthService
import org.springframework.http.HttpHeaders
import org.springframework.web.filter.OncePerRequestFilter
import org.springframework.web.util.UriComponentsBuilder

class AuthFilter(
    private val excludedUrls: Set<String>,
    private val authRestClient: AuthRestClient,
    private val mutableAuthService: MutableAuthService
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
     * Each excluded entry is a regex that must match the whole request URI. An entry of /health
     * skips only that exact path, while /health/.* covers the paths below it.
     */
    override fun shouldNotFilter(request: HttpServletRequest): Boolean {
        val requestURI = request.requestURI
        return excludedUrls.any { Regex(it).matches(requestURI) }
    }

    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    ) {
        val verification: (String?) -> Boolean = { token -> !token.isNullOrBlank() }

        val successResponse: (AuthUser) -> Unit = { authUser ->
            mutableAuthService.setAuthUser(authUser)
            filterChain.doFilter(request, response)
        }

        val failureResponse: () -> Unit = {
            mutableAuthService.removeAuthUser()
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED)
        }

        if (isApiCall(request))
            doAuthorize(
                { getBearerToken(request) },
                verification,
                successResponse,
                failureResponse
            )
        else
            doAuthorize(
                { getCookieToken(request) },
                { token ->
                    val verificationToken = request.getParameter(VERIFICATION_TOKEN)
                    // A request without the verificationToken parameter passes on the cookie
                    // alone. A request that carries the parameter must also match the value stored
                    // in the session by an earlier redirect.
                    verification(token)
                            && (verificationToken == null || verificationToken == request.session.getAttribute(VERIFICATION_TOKEN))
                },
                successResponse,
                {
                    mutableAuthService.removeAuthUser()
                    // A request that comes back with the parameter but still fails ends in 401
                    // instead of another redirect, so the browser is not sent to the login page
                    // over and over.
                    if (request.getParameter(VERIFICATION_TOKEN) != null) {
                        failureResponse()
                    } else {
                        val verificationToken = UUID.randomUUID().toString()
                        request.session.setAttribute(VERIFICATION_TOKEN, verificationToken)
                        // The return URL keeps the original path and query and appends the new
                        // token, so /page?x=1 becomes /page?x=1&verificationToken=<uuid>. The same
                        // token is also sent as the state parameter.
                        val returnUrl = UriComponentsBuilder.fromUriString(request.requestURL.toString())
                            .query(request.queryString)
                            .queryParam(VERIFICATION_TOKEN, verificationToken)
                            .build().toUriString()
                        response.sendRedirect(redirectToLoginUrl(returnUrl, verificationToken))
                    }
                }
            )
    }

    private fun doAuthorize(
        tokenFetch: () -> String?,
        verification: (String?) -> Boolean,
        successResponse: (AuthUser) -> Unit,
        failureResponse: () -> Unit
    ) {
        tokenFetch().also { token ->
            if (verification(token)) {
                // The !! relies on each verification lambda rejecting null tokens. failureResponse
                // runs only when current returns null, because also hands back the non-null user.
                authRestClient.current(token!!)
                    ?.also {
                        successResponse(it)
                    } ?: failureResponse()
            } else {
                failureResponse()
            }
        }
    }

    private fun isApiCall(request: HttpServletRequest): Boolean =
        request.requestURI.startsWith("/api/")

    /**
     * substringAfter returns the whole header when the Bearer prefix is absent, so a value like
     * Basic abc is passed to current unchanged.
     */
    private fun getBearerToken(request: HttpServletRequest) =
        request.getHeader(HttpHeaders.AUTHORIZATION)?.substringAfter("Bearer ")

    private fun getCookieToken(request: HttpServletRequest) =
        request.cookies?.firstOrNull { it.name == "authToken" }?.value

    fun redirectToLoginUrl(returnUrl: String, verificationToken: String): String {
        val loginUrlBuilder = UriComponentsBuilder.fromUriString(authRestClient.serviceUri())
            .path("/auth/authorize")

        loginUrlBuilder.queryParam(CLIENT_ID, CLIENT_ID_PARAM)
        loginUrlBuilder.queryParam(AUTH_STATE, verificationToken)
        loginUrlBuilder.queryParam(RESPONSE_TYPE, AUTH_CODE_PARAM)
        loginUrlBuilder.queryParam(REDIRECT_URI, returnUrl)

        return loginUrlBuilder.toUriString()
    }
}
