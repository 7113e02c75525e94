package org.pelvizo.research.grants.resintegration.platform.auth.internal.service

import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthService
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthUser

/**
 * Service interface for interacting with Pelvizo Platform Auth system
 */
interface ResPlatformMutableAuthService : ResPlatformAuthService {
    /**
     * Set the auth and user for a thread
     */
    fun setAuthUser(resPlatformAuthUser: Pair<PlatformAuthBearerToken, ResPlatformAuthUser>)

    /**
     * Remove the auth and user for a thread
     */
    fun removeAuthUser()
}
