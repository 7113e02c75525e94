package org.pelvizo.research.pdf.authnintegration

import kotlin.Pair

/**
 * Hides which external system supplies authn; callers see only the shared token and user types.
 */
interface ResAuthnService {
    fun isSet(): Boolean

    /**
     * First element is the bearer token for the authn of that user.
     * Second element is the data about the user themselves.
     */
    fun authnUser(): Pair<AuthnBearerToken, ResAuthnUser>

    fun system2SystemToken(): AuthnBearerToken
}
