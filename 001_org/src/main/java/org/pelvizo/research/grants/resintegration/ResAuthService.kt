package org.pelvizo.research.grants.resintegration

/**
 * The signed-in user of the request, from the tenant's SP or Platform system.
 */
interface ResAuthService {
    /**
     * @throws IllegalStateException if no user is set
     */
    fun authUser(): Pair<AuthBearerToken, ResAuthUser>
}
