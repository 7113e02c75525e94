package org.pelvizo.research.grants.resintegration.sp.auth.internal.service

import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthService
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthUser
import org.pelvizo.research.grants.resintegration.sp.auth.SpAuthBearerToken

/**
 * A [ResSpAuthService] whose auth user can be set and removed by the caller.
 */

interface ResSpMutableAuthService : ResSpAuthService {
    /**
     * Saves the [SpAuthBearerToken] and [ResSpAuthUser], replacing any previously set auth user.
     */
    fun setAuthUser(resSpAuthUser: Pair<SpAuthBearerToken, ResSpAuthUser>)

    // Clears the auth user saved by 'setAuthUser'
    fun removeAuthUser()
}
