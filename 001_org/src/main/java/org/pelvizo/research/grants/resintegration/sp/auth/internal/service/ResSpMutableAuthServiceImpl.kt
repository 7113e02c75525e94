package org.pelvizo.research.grants.resintegration.sp.auth.internal.service

import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthUser
import org.pelvizo.research.grants.resintegration.sp.auth.SpAuthBearerToken
import org.pelvizo.research.grants.sys.jwt.JwtService
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service

@Service
class ResSpMutableAuthServiceImpl(
    @Value("\${pelvizo.sp.auth.server2service.secret}")
    val spSystemToSystemSecret: String,
    @Value("\${pelvizo.sp.auth.server2service.expiration.seconds}")
    val spSystemToSystemExpirationSeconds: Long,
    val jwtService: JwtService
): ResSpMutableAuthService {

    /**
     * Holds per-thread auth state shared by every instance, so all users of the service see the
     * same value on a given thread.
     */
    object AuthUserState {
        /**
         * A child thread does not take the parent's value at creation time; it starts unset, so
         * pooled threads never carry a user from the request that created them.
         */
        val resSpAuthUsers: ThreadLocal<Pair<SpAuthBearerToken, ResSpAuthUser>?> = ThreadLocal()
    }

    /**
     * if the auth user data has been set
     */
    override fun isSet() = AuthUserState.resSpAuthUsers.get() != null

    /**
     * @throws IllegalStateException if not setup
    */
    override fun authUser(): Pair<SpAuthBearerToken, ResSpAuthUser> {
        // Fails fast instead of returning null; call isSet first when the user may be absent.
        return AuthUserState.resSpAuthUsers.get() ?: run { throw IllegalStateException("auth user not set") }
    }
    override fun setAuthUser(resSpAuthUser: Pair<SpAuthBearerToken, ResSpAuthUser>) {
        setAuthUserUnsafe(resSpAuthUser)
    }
    private fun setAuthUserUnsafe(resSpAuthUser: Pair<SpAuthBearerToken, ResSpAuthUser>) {
        AuthUserState.resSpAuthUsers.set(resSpAuthUser)
    }

    /**
     * Pooled threads keep their value, so this must run once a unit of work ends or the next task
     * on that thread inherits the user.
     */
    override fun removeAuthUser() {
        AuthUserState.resSpAuthUsers.remove()
    }

    /**
     * A fresh token is created on every call; nothing is cached.
     */
    override fun system2SystemToken(): SpAuthBearerToken {
        return SpAuthBearerToken(jwtService.createToken(spSystemToSystemSecret, spSystemToSystemExpirationSeconds))
    }
}
