package org.pelvizo.research.pdf.authnintegration.platform

interface ResPlatformAuthnService {
    val isSet: Boolean
    /**
     * The pair is ordered token first, then the user it authenticates.
     */
    fun authnUser(): Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>
    fun system2SystemToken(): PlatformAuthnBearerToken
}
