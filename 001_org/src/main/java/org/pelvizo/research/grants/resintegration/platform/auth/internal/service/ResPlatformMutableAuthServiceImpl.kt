/*
 * Keeps the current caller's platform bearer token and user in a per-thread slot, and creates
 * system-to-system tokens. setAuthUser stores the pair, isSet and authUser read it on the same
 * thread, and removeAuthUser clears it. A thread must call setAuthUser before authUser, or
 * authUser throws. system2SystemToken does not touch that state: on each call it asks JwtService
 * for a new token built from the configured secret and expiration seconds.
 */
package org.pelvizo.research.grants.resintegration.platform.auth.internal.service

import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthUser
import org.pelvizo.research.grants.sys.jwt.JwtService
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service

@Service
class ResPlatformMutableAuthServiceImpl(
    @Value("\${pelvizo.platform.auth.server2service.secret}")
    val platformSystemToSystemSecret: String,
    @Value("\${pelvizo.platform.auth.server2service.expiration.seconds}")
    val platformSystemToSystemExpirationSeconds: Long,
    val jwtService: JwtService
) : ResPlatformMutableAuthService {
    override fun isSet(): Boolean {
        return AuthUserState.resPlatformAuthUsers.get() != null
    }

    override fun authUser(): Pair<PlatformAuthBearerToken, ResPlatformAuthUser> {
        // Reads only the calling thread's value, so a pair set on another thread is invisible here
        // and ends in IllegalStateException.
        return AuthUserState.resPlatformAuthUsers.get()
            ?: throw IllegalStateException("auth user not set")
    }

    override fun setAuthUser(resPlatformAuthUser: Pair<PlatformAuthBearerToken, ResPlatformAuthUser>) {
        return setAuthUserUnsafe(resPlatformAuthUser)
    }

    private fun setAuthUserUnsafe(resPlatformAuthUser: Pair<PlatformAuthBearerToken, ResPlatformAuthUser>) {
        AuthUserState.resPlatformAuthUsers.set(resPlatformAuthUser)
    }

    override fun removeAuthUser() {
        // Clears only the calling thread's entry; until this runs, a reused thread still returns
        // the previous pair from isSet and authUser.
        AuthUserState.resPlatformAuthUsers.remove()
    }

    override fun system2SystemToken(): PlatformAuthBearerToken {
        return PlatformAuthBearerToken(jwtService.createToken(platformSystemToSystemSecret, platformSystemToSystemExpirationSeconds))
    }

    /**
     * Holds the current request's token and user per thread; threads spawned while a user is set
     * start with none, so pooled threads never carry a user from the request that created them.
     */
    object AuthUserState {
        val resPlatformAuthUsers: ThreadLocal<Pair<PlatformAuthBearerToken, ResPlatformAuthUser>> =
            ThreadLocal<Pair<PlatformAuthBearerToken, ResPlatformAuthUser>>()
    }


}
