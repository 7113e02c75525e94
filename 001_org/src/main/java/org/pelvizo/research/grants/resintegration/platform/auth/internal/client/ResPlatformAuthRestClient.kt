package org.pelvizo.research.grants.resintegration.platform.auth.internal.client

import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthUser
import org.pelvizo.research.grants.sys.service.StandardExternalServiceClient

/**
 * This class provides access to the Auth REST service provided by the Pelvizo Platform
 */
interface ResPlatformAuthRestClient : StandardExternalServiceClient {

    /**
     * Looks up the user who owns the token; null means no user could be resolved for it.
     */
    fun current(token: PlatformAuthBearerToken): ResPlatformAuthUser?
}
