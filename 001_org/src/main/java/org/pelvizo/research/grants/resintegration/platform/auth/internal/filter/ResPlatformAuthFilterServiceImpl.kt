/*
 * Authenticates each servlet request against the platform auth service before letting it continue
 * down the filter chain. Paths starting with /api/ must carry an Authorization header and get a
 * 401 on failure. All other requests read an "authToken" cookie and, on failure, are redirected to
 * the platform login with a one-time verification token stored in the session. Both paths go
 * through doAuthorize, which checks the token, looks up the user via the REST client, and then
 * either stores the token-user pair in the mutable auth service or clears it.
 */
package org.pelvizo.research.grants.resintegration.platform.auth.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.util.UUID
import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthFilterService
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthUser
import org.pelvizo.research.grants.resintegration.platform.auth.internal.client.ResPlatformAuthRestClient
import org.pelvizo.research.grants.resintegration.platform.auth.internal.service.ResPlatformMutableAuthService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service
import org.springframework.web.util.UriComponentsBuilder

@Service
class ResPlatformAuthFilterServiceImpl(
    @Autowired private val resPlatformAuthRestClient: ResPlatformAuthRestClient,
    @Autowired private val resPlatformMutableAuthService: ResPlatformMutableAuthService
): ResPlatformAuthFilterService {
    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    ) {
        // A missing or blank token fails here, before any remote call; a header of just "Bearer "
        // yields an empty token and is rejected.
        val verification: (PlatformAuthBearerToken?) -> Boolean = { it?.value?.isNotBlank() == true }
        // The user is stored before the chain continues, so downstream code can read it during the
        // same request.
        val successResponse: (Pair<PlatformAuthBearerToken, ResPlatformAuthUser>) -> Unit = { authUser ->
            resPlatformMutableAuthService.setAuthUser(authUser)
            filterChain.doFilter(request, response)
        }
        val failureResponse: () -> Unit = {
            resPlatformMutableAuthService.removeAuthUser()
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED)
        }
        if (isApiCall(request)) {
            doAuthorize({ getBearerToken(request) }, verification, successResponse, failureResponse)
        } else {
            // If the request carries a verificationToken parameter, it must equal the session's
            // value. For example, a session holding "abc" and a request with
            // ?verificationToken=xyz is rejected even with a valid cookie. Reading request.session
            // creates a session if none exists.
            doAuthorize({ getCookieToken(request) }, { tokenString ->
                val queryParamValue = request.getParameter(VERIFICATION_TOKEN)
                verification(tokenString)
                    && (queryParamValue == null || queryParamValue == request.session.getAttribute(VERIFICATION_TOKEN))
            }, successResponse, {
                resPlatformMutableAuthService.removeAuthUser()
                // A request that already carries the parameter gets a 401 instead of another
                // redirect, so a failed login round trip ends rather than repeating.
                if (request.getParameter(VERIFICATION_TOKEN) != null) {
                    failureResponse()
                } else {
                    // The new UUID overwrites any earlier one in the session. The "returnUrl"
                    // request attribute must already be set; if it is absent, the cast throws.
                    val verificationToken = UUID.randomUUID().toString()
                    request.session.setAttribute(VERIFICATION_TOKEN, verificationToken)
                    val returnUrl = UriComponentsBuilder.fromUriString(request.getAttribute("returnUrl") as String)
                        .queryParam("verificationToken", verificationToken)
                        .build().toUriString()
                    response.sendRedirect(redirectToLoginUrl(returnUrl))
                }
            })
        }
    }

    private fun doAuthorize(
        tokenFetch: () -> PlatformAuthBearerToken?,
        verificaton: (PlatformAuthBearerToken?) -> Boolean,
        successResponse: (Pair<PlatformAuthBearerToken, ResPlatformAuthUser>) -> Unit,
        failureResponse: () -> Unit
    ) {
        val token = tokenFetch()
        if (verificaton(token)) {
            // The !! cannot fail, because both verification lambdas return false for a null token.
            // Exceptions from current() other than a 401 escape without calling either response.
            val authUser = resPlatformAuthRestClient.current(token!!)
            if (authUser != null) {
                successResponse(token to authUser)
            } else {
                failureResponse()
            }
        } else {
            failureResponse()
        }
    }

    private fun isApiCall(request: HttpServletRequest) = request.requestURI.startsWith("/api/")

    /**
     * substringAfter returns the whole string when "Bearer " is missing, so a header value of
     * "abc" becomes the token "abc".
     */
    private fun getBearerToken(request: HttpServletRequest): PlatformAuthBearerToken? =
        request.getHeader("Authorization")?.substringAfter("Bearer ")?.let { PlatformAuthBearerToken(it) }

    /**
     * cookies is null when the request has none; if several cookies are named authToken, the first
     * one wins.
     */
    private fun getCookieToken(request: HttpServletRequest): PlatformAuthBearerToken? =
        request.cookies?.firstOrNull { it.name == "authToken" }?.value?.let { PlatformAuthBearerToken(it) }

    /**
     * Builds the /authn/pelvizo/ login URL on the auth host, with return_to set to the given URL.
     */
    fun redirectToLoginUrl(returnUrl: String): String {
        return UriComponentsBuilder.fromUriString(resPlatformAuthRestClient.serviceUri())
            .path("/authn/pelvizo/")
            .queryParam(RETURN_TO, returnUrl)
            .toUriString()
    }

    /**
     * VERIFICATION_TOKEN serves as both the session attribute name and the query parameter name,
     * and it matches the literal used when building the return URL.
     */
    companion object {
        const val RETURN_TO = "return_to"
        const val VERIFICATION_TOKEN = "verificationToken"
    }
}
