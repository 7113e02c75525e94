/*
 * Authenticates each incoming servlet request against the core authorization service, then either
 * passes it on or denies it. Requests under /api/ must carry a token in the Authorization header.
 * Other requests use an authToken cookie plus an optional verificationToken parameter that must
 * match the value stored in the session. doAuthorize fetches the token, checks it, resolves the
 * user through ResSpAuthRestClient.current and runs the success or failure callback. Success
 * stores the token and user in ResSpMutableAuthService before continuing the chain, while failure
 * clears them and then sends 401 or redirects a browser to the login page.
 */
package org.pelvizo.research.grants.resintegration.sp.auth.internal.filter

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.util.UUID
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthFilterService
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthUser
import org.pelvizo.research.grants.resintegration.sp.auth.SpAuthBearerToken
import org.pelvizo.research.grants.resintegration.sp.auth.internal.client.ResSpAuthRestClient
import org.pelvizo.research.grants.resintegration.sp.auth.internal.service.ResSpMutableAuthService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service
import org.springframework.web.util.UriComponentsBuilder

@Service
class ResSpAuthFilterServiceImpl(
    @Autowired
    private val resSpAuthRestClient: ResSpAuthRestClient,
    @Autowired
    private val resSpMutableAuthService: ResSpMutableAuthService
) : ResSpAuthFilterService {

    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain
    ) = run {
        // A token counts only if its value is non-null and not blank. For example, a header of
        // exactly "Bearer " yields an empty value and fails here before any remote call.
        val verification = { token: SpAuthBearerToken? -> token?.value != null && token.value.isNotBlank() }
        // The user is stored before doFilter, so code further down the chain can read it while
        // handling this request.
        val onSuccess = { authUser: Pair<SpAuthBearerToken, ResSpAuthUser>->
            resSpMutableAuthService.setAuthUser(authUser)
            filterChain.doFilter(request, response)
            Unit
        }
        // Clearing first means no user from an earlier setAuthUser call stays visible after a
        // denied request.
        val onFailure = {
            resSpMutableAuthService.removeAuthUser()
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED, )
        }
        if (isApiCall(request)) {
            doAuthorize(
                { request.getBearerToken() },
                verification,
                onSuccess,
                onFailure
            )
        } else {
            doAuthorize(
                { request.getCookieToken() },
                { token: SpAuthBearerToken? ->
                    val verificationToken = request.getParameter(ResSpAuthFilterServiceImpl.VERIFICATION_TOKEN)
                    verification(token) &&
                    (verificationToken == null
                        || verificationToken == request.session.getAttribute(ResSpAuthFilterServiceImpl.VERIFICATION_TOKEN)
                    )
                },
                onSuccess,
                {
                    resSpMutableAuthService.removeAuthUser()
                    // A request that already carries verificationToken has come back from the
                    // login page and still failed. It gets 401 rather than another redirect, which
                    // stops an endless login loop.
                    if (request.getParameter(ResSpAuthFilterServiceImpl.VERIFICATION_TOKEN) != null) {
                        onFailure()
                    } else {
                        // The new UUID is saved in the session and sent both as the login state
                        // and as a query parameter on the return URL, so the returning request can
                        // be matched against the session.
                        val verificationToken = UUID.randomUUID().toString()
                        request.session.setAttribute(ResSpAuthFilterServiceImpl.VERIFICATION_TOKEN, verificationToken)
                        // The returnUrl request attribute must already be set as a String, or the
                        // cast throws. Its host is replaced with the server name this request
                        // arrived on.
                        val returnUrl = (request.getAttribute("returnUrl") as String)
                            .let {
                                UriComponentsBuilder.fromUriString(it)
                                    .queryParam("verificationToken", verificationToken)
                                    .host(request.serverName)
                                    .build().toUriString()
                            }
                        response.sendRedirect(redirectToLoginUrl(returnUrl, verificationToken))
                    }
                })
        }
    }

    private fun doAuthorize(
        tokenFetch: () -> SpAuthBearerToken?,
        verificaton: (SpAuthBearerToken?) -> Boolean,
        successResponse: (Pair<SpAuthBearerToken, ResSpAuthUser>) -> Unit,
        failureResponse: () -> Unit
    ) {
        // A missing token, a token that fails verification and a token the service rejects all
        // lead to the same failure callback. Only the last of these costs a remote call.
        when (val token = tokenFetch()) {
            null -> {
                failureResponse()
            }

            else -> {
                when {
                    !verificaton(token) -> {
                        failureResponse()
                    }

                    else -> when (val authUser = resSpAuthRestClient.current(token)) {
                        null -> failureResponse()
                        else -> successResponse(token to authUser)
                    }
                }
            }
        }
    }


    private fun isApiCall(request: HttpServletRequest): Boolean =
        request.requestURI.startsWith("/api/")

    /**
     * If the header lacks the "Bearer " prefix, substringAfter returns the whole header value,
     * which then becomes the token unchanged.
     */
    private fun HttpServletRequest.getBearerToken(): SpAuthBearerToken? =
        getHeader("Authorization")
            ?.substringAfter("Bearer ")
            ?.let {
                SpAuthBearerToken(it)
            }

    /**
     * cookies is null when the request sends none. If several cookies are named authToken, the
     * first one wins.
     */
    private fun HttpServletRequest.getCookieToken(): SpAuthBearerToken? =
        cookies
            ?.firstOrNull { it.name == "authToken" }
            ?.value
            ?.let {
                SpAuthBearerToken(it)
            }

    /**
     * Builds an authorization-code request. With a service host <host>, the result is
     * <host>/auth/authorize?client_id=grants&state=<uuid>&response_type=code&redirect_uri=<returnUrl>.
     */
    fun redirectToLoginUrl(
        returnUrl: String,
        verificationToken: String
    ): String {
        val loginUrlBuilder =
            UriComponentsBuilder.fromUriString(resSpAuthRestClient.serviceUri()).path("/auth/authorize")

        loginUrlBuilder.queryParam(ResSpAuthFilterServiceImpl.CLIENT_ID, ResSpAuthFilterServiceImpl.CLIENT_ID_PARAM)
        loginUrlBuilder.queryParam(ResSpAuthFilterServiceImpl.AUTH_STATE, verificationToken)
        loginUrlBuilder.queryParam(ResSpAuthFilterServiceImpl.RESPONSE_TYPE, ResSpAuthFilterServiceImpl.AUTH_CODE_PARAM)
        loginUrlBuilder.queryParam(ResSpAuthFilterServiceImpl.REDIRECT_URI, returnUrl)

        return loginUrlBuilder.toUriString()
    }

    /**
     * Names ending in _PARAM are values that get sent, and the rest are query parameter names.
     * VERIFICATION_TOKEN is also the session attribute key.
     */
    companion object {
        const val CLIENT_ID = "client_id"
        const val CLIENT_ID_PARAM = "grants"
        const val AUTH_CODE_PARAM = "code"
        const val REDIRECT_URI = "redirect_uri"
        const val AUTH_STATE = "state"
        const val RESPONSE_TYPE = "response_type"
        const val VERIFICATION_TOKEN = "verificationToken"
    }
}
