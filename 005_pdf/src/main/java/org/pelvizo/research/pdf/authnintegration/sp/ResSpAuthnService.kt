/*
 * Read-side contract that pairs an SP bearer token with its user.
 */
package org.pelvizo.research.pdf.authnintegration.sp

import kotlin.Pair

interface ResSpAuthnService {
    fun isSet(): Boolean
    /**
     * Returns both values as a single pair.
     */
    fun authnUser(): Pair<SpAuthnBearerToken, ResSpAuthnUser>
    fun system2SystemToken(): SpAuthnBearerToken
}
