/*
 * Authenticates each request through the SP core auth service and stores the resolved user. Both
 * paths pass through doAuthorize. API paths read a bearer header and get 401 on failure. Other
 * paths read a cookie and, on failure, redirect once to login with a one-time verification token
 * kept in the session. A second failure after that round trip gets 401, so the redirect cannot
 * repeat endlessly.
 */
package org.pelvizo.research.pdf.authnintegration.sp.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse

import java.util.UUID

import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnFilterService
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.SpAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.sp.internal.client.ResSpAuthnRestClient
import org.pelvizo.research.pdf.authnintegration.sp.internal.service.ResSpMutableAuthnService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service
import org.springframework.web.util.UriComponentsBuilder

@Service
class ResSpAuthnFilterServiceImpl(
    @Autowired private val resSpAuthnRestClient: ResSpAuthnRestClient,
    @Autowired private val resSpMutableAuthnService: ResSpMutableAuthnService
) : ResSpAuthnFilterService {

    companion object {
        const val RETURN_TO = "return_to"
        const val VERIFICATION_TOKEN = "verificationToken"
    }

    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    ) {
        // Rejects null, empty and whitespace-only tokens, so such tokens never reach the remote
        // service.
        val verification: (token: SpAuthnBearerToken?) -> Boolean = { token -> !token?.value.isNullOrBlank() }
        val successResponse: (Pair<SpAuthnBearerToken, ResSpAuthnUser>) -> Unit = {authnUser ->
            resSpMutableAuthnService.setAuthnUser(authnUser)
            filterChain.doFilter(request, response)
        }
        val failureResponse: () -> Unit = {
            resSpMutableAuthnService.removeAuthnUser()
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED)
        }

        // The API branch uses the shared failure handler, which clears the stored user and sends
        // 401 without redirecting.
        if (request.isApiCall()) { //API call: bearer token, 401 on failure
            doAuthorize(
                { getBearerToken(request) },
                verification,
                successResponse,
                failureResponse
            )
        } else {
            //NOT API CALL to redirect
            //if token is missing or authorization fails, perform redirect or log out user
            doAuthorize({ getCookieToken(request) },
                { token ->
                    val verificationToken =
                        request.getParameter(VERIFICATION_TOKEN)
                    // An absent verificationToken parameter passes. A present one must equal the
                    // session value, so a returning redirect carrying a stale or foreign value
                    // fails.
                    verification(token) && (verificationToken == null || verificationToken == request.session.getAttribute(
                        VERIFICATION_TOKEN
                    ))
                },
                successResponse
            ) {
                resSpMutableAuthnService.removeAuthnUser()

                // A present parameter means the login round trip already happened and still
                // failed, so the request gets 401 instead of another redirect.
                if (request.getParameter(VERIFICATION_TOKEN) != null) {
                    failureResponse()
                } else { //no verification token yet: redirect to login
                    // A fresh random value is stored in the session and appended to the return
                    // URL, so the next request can be matched against it.
                    val verificationToken = UUID.randomUUID().toString()
                    request.session.setAttribute(VERIFICATION_TOKEN, verificationToken)

                    // Requires a String request attribute named returnUrl; the cast throws if it
                    // is absent.
                    val returnUrl =
                        UriComponentsBuilder.fromUriString(request.getAttribute("returnUrl") as String)
                            .queryParam(VERIFICATION_TOKEN, verificationToken).build().toUriString()
                    response.sendRedirect(redirectToLoginUrl(returnUrl))
                }
            }
        }
    }

    /**
     * Performs authorization and executes successResponse and failureResponse based on its result.
     */
    private fun doAuthorize(
        tokenFetch: () -> SpAuthnBearerToken?,
        verificaton: (SpAuthnBearerToken?) -> Boolean,
        successResponse: (Pair<SpAuthnBearerToken, ResSpAuthnUser>) -> Unit,
        failureResponse: () -> Unit
    ) {
        val token = tokenFetch()
        // A token failing verification skips the remote call entirely.
        if (!verificaton(token)) {
            failureResponse()
        } else {
            // The non-null assertion holds because both verifiers reject null. A null user, which
            // comes from a 401, also takes the failure path.
            resSpAuthnRestClient.current(token!!)
                ?.let { authnUser -> successResponse(Pair(token, authnUser)) }
                ?: failureResponse()
        }
    }

    private fun HttpServletRequest.isApiCall(): Boolean {
        return requestURI.startsWith("/api/")
    }

    private fun getBearerToken(request: HttpServletRequest): SpAuthnBearerToken? {
        // substringAfter returns the whole string when the prefix is missing, so a header without
        // "Bearer " is passed on unchanged as the token.
        return request.getHeader("Authorization")?.substringAfter("Bearer ")?.let { SpAuthnBearerToken(it) }
    }

    private fun getCookieToken(request: HttpServletRequest): SpAuthnBearerToken? {
        // request.cookies is null when the request carries no cookies, giving a null token.
        return request.cookies?.find { it.name == "authToken" }?.value?.let(::SpAuthnBearerToken)
    }

    fun redirectToLoginUrl(returnUrl: String): String {
        // Builds the login URL from the service host plus /auth/pelvizo/, with the return URL in
        // the return_to query parameter.
        return UriComponentsBuilder.fromUri(resSpAuthnRestClient.serviceUri()).path("/auth/pelvizo/").apply {
            queryParam(RETURN_TO, returnUrl)
        }.toUriString()
    }
}
