/*
 * Exposes a readiness check, the current user with its token, and a system2System token.
 */
package org.pelvizo.research.pdf.authnintegration.platform

interface ResPlatformAuthnService {
    fun isSet(): Boolean
    fun authnUser(): Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>
    fun system2SystemToken(): PlatformAuthnBearerToken
}
