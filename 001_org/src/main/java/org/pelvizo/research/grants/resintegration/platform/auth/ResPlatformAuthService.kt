package org.pelvizo.research.grants.resintegration.platform.auth

/**
 * The Platform user of the current request, and tokens for calls made as this server.
 */
interface ResPlatformAuthService {
    fun isSet(): Boolean

    /**
     * First the user's bearer token, then the user.
     */
    fun authUser(): Pair<PlatformAuthBearerToken, ResPlatformAuthUser>

    /**
     * A token for calls made as this server itself, not as the request's user.
     */
    fun system2SystemToken(): PlatformAuthBearerToken
}
