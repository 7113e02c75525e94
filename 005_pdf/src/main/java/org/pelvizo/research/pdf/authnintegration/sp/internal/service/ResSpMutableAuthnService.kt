package org.pelvizo.research.pdf.authnintegration.sp.internal.service

import kotlin.Pair
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnService
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.SpAuthnBearerToken

/**
 * Extension to the [ResSpAuthnService] to be able to set and clear the authenticated SP user.
 */
interface ResSpMutableAuthnService : ResSpAuthnService {
    /**
     * The pair carries the bearer token together with the user it was issued for, so both are read
     * back as one value.
     */
    fun setAuthnUser(resSpAuthnUser: Pair<SpAuthnBearerToken, ResSpAuthnUser>)
    /**
     * Must be called once a request is done, or the user stays on a pooled thread and leaks into
     * later work.
     */
    fun removeAuthnUser()
}
