package org.pelvizo.research.grants.resintegration.sp.auth

/**
 * The Sp user of the current request, and tokens for calls made as this server.
 */
interface ResSpAuthService {
    fun isSet(): Boolean

    /**
     * First the user's bearer token, then the user.
     */
    fun authUser(): Pair<SpAuthBearerToken, ResSpAuthUser>

    /**
     * A token for calls made as this server, not as the user.
     */
    fun system2SystemToken(): SpAuthBearerToken
}
