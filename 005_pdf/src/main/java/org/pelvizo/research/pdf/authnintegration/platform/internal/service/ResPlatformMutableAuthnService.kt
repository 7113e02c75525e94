/*
 * Extends the read-only platform authentication service with operations that write or clear the
 * current authenticated user.
 */
package org.pelvizo.research.pdf.authnintegration.platform.internal.service

import kotlin.Pair
import org.pelvizo.research.pdf.authnintegration.platform.PlatformAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnService
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnUser

interface ResPlatformMutableAuthnService : ResPlatformAuthnService {
    /**
     * The token and user travel together as one pair.
     */
    fun setAuthnUser(resPlatformAuthnUser: Pair<PlatformAuthnBearerToken, ResPlatformAuthnUser>)
    /**
     * Clears whatever a preceding setAuthnUser stored.
     */
    fun removeAuthnUser()
}
