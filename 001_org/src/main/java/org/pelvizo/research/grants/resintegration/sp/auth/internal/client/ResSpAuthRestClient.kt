package org.pelvizo.research.grants.resintegration.sp.auth.internal.client

import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthUser
import org.pelvizo.research.grants.resintegration.sp.auth.SpAuthBearerToken
import org.pelvizo.research.grants.sys.service.StandardExternalServiceClient

/**
 * Client for the Core Authorization Service; a null from current means the token was rejected, so
 * callers treat it as an unauthenticated request.
 */
interface ResSpAuthRestClient : StandardExternalServiceClient {
    /**
     * Fetch current authenticated user
     * from Core Authorization Service
     *
     * @param token                 OAuth token value obtained
     *                              from the Core Authorization Service
     * @return                      Information about currently authenticated
     *                              user or null
     */
    fun current(
        token: SpAuthBearerToken
    ): ResSpAuthUser?
}
