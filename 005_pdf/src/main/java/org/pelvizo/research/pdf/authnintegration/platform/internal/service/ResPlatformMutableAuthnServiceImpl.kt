/*
 * Keeps the current platform token and user pair in a thread-local slot. setAuthnUser writes it,
 * isSet and authnUser read it, and removeAuthnUser clears it, so every read sees only what the
 * same thread stored. A caller that sets a pair should remove it when its work on that thread
 * ends. system2SystemToken uses none of this state and builds its token from the configured secret
 * and expiration.
 */
package org.pelvizo.research.pdf.authnintegration.platform.internal.service

import kotlin.Pair
import org.pelvizo.research.pdf.authnintegration.platform.PlatformAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnUser
import org.pelvizo.research.pdf.sys.jwt.JwtService
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service

@Service
class ResPlatformMutableAuthnServiceImpl(
    @Value("\${pelvizo.platform.authn.service2service.secret}")
    val platformSystemToSystemSecret: String,
    @Value("\${pelvizo.platform.authn.service2service.expiration.seconds}")
    val platformSystemToSystemExpirationSeconds: Long,
    val jwtService: JwtService
) : ResPlatformMutableAuthnService {
    /**
     * The object holds a single slot for the whole process, and each thread sees its own value in
     * it.
     */
    object AuthnUserState {
        /**
         * Threads created after a set start with no value, while pooled threads keep whatever they
         * held, so removal matters.
         */
        val resPlatformAuthnUsers = ThreadLocal<Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>>()
    }

    /**
     * This is false both before any set and after removeAuthnUser.
     */
    override fun isSet(): Boolean = AuthnUserState.resPlatformAuthnUsers.get() != null

    /**
     * Call isSet first where an absent user is normal, since this method throws rather than
     * returning null.
     */
    override fun authnUser(): Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser> =
        AuthnUserState.resPlatformAuthnUsers.get() ?: throw IllegalStateException("authn user not set")

    /**
     * This delegates directly, so a later call replaces any pair stored earlier on the same
     * thread.
     */
    override fun setAuthnUser(resPlatformAuthnUser: Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>) =
        setAuthnUserUnsafe(resPlatformAuthnUser)

    private fun setAuthnUserUnsafe(resPlatformAuthnUser: Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>) {
        AuthnUserState.resPlatformAuthnUsers.set(resPlatformAuthnUser)
    }

    /**
     * remove drops the entry rather than storing null, so isSet reports false afterwards.
     */
    override fun removeAuthnUser() = AuthnUserState.resPlatformAuthnUsers.remove()

    /**
     * jwtService is called on every invocation and no token is cached here.
     */
    override fun system2SystemToken(): PlatformAuthnBearerToken =
        PlatformAuthnBearerToken(jwtService.createToken(
            platformSystemToSystemSecret,
            platformSystemToSystemExpirationSeconds
        ))
}
