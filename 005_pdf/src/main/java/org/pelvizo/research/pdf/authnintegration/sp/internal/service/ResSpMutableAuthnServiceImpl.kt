package org.pelvizo.research.pdf.authnintegration.sp.internal.service

import kotlin.Pair
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.SpAuthnBearerToken
import org.pelvizo.research.pdf.sys.jwt.JwtService
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service

/**
 * Implementation of [ResSpMutableAuthnService]
 */
@Service
class ResSpMutableAuthnServiceImpl(
    @Value("\${pelvizo.sp.authn.service2service.secret}") val spSystemToSystemSecret: String,
    @Value("\${pelvizo.sp.authn.service2service.expiration.seconds}") val spSystemToSystemExpirationSeconds: Long,
    val jwtService: JwtService
) : ResSpMutableAuthnService {
    override fun isSet(): Boolean {
        // Checks only the current thread's value; threads it creates start with no value.
        return (AuthnUserState.resSpAuthnUsers.get() != null)
    }

    override fun authnUser(): Pair<SpAuthnBearerToken, ResSpAuthnUser> {
        // Throws IllegalStateException when no user is set, so call isSet first wherever absence
        // is expected.
        return checkNotNull(AuthnUserState.resSpAuthnUsers.get()) {
            "authn user not set"
        }
    }

    override fun setAuthnUser(resSpAuthnUser: Pair<SpAuthnBearerToken, ResSpAuthnUser>) {
        setAuthnUserUnsafe(resSpAuthnUser)
    }

    /**
     * Stores the user for the current thread without further checks.
     */
    private fun setAuthnUserUnsafe(resSpAuthnUser: Pair<SpAuthnBearerToken, ResSpAuthnUser>) {
        AuthnUserState.resSpAuthnUsers.set(resSpAuthnUser)
    }

    override fun removeAuthnUser() {
        AuthnUserState.resSpAuthnUsers.remove()
    }

    override fun system2SystemToken(): SpAuthnBearerToken {
        // Builds a fresh token on every call from the configured secret and lifetime in seconds;
        // nothing is cached.
        return SpAuthnBearerToken(jwtService.createToken(spSystemToSystemSecret, spSystemToSystemExpirationSeconds))
    }

    /**
     * Container for the per-thread authn user state
     */
    object AuthnUserState {
        /**
         * A child thread does not take the parent's value at creation time; it starts unset,
         * so pooled threads never carry a user from the request that created them.
         */
        val resSpAuthnUsers: ThreadLocal<Pair<SpAuthnBearerToken, ResSpAuthnUser>> = ThreadLocal()
    }
}
