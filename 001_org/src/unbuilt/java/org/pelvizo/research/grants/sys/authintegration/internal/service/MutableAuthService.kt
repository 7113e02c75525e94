package org.pelvizo.research.grants.sys.authintegration.internal.service

import org.pelvizo.research.grants.sys.authintegration.AuthService
import org.pelvizo.research.grants.sys.authintegration.AuthUser

/**
 * Allows other tenant aware objects to set the active [AuthUser]. A [MutableAuthService]/[AuthUser] is scoped to the thread
 * for its lifetime
 *
 */
interface MutableAuthService: AuthService {
    /**
     * Replaces any user already set on the current thread.
     */
    fun setAuthUser(authUser: AuthUser)

    fun removeAuthUser()
}
