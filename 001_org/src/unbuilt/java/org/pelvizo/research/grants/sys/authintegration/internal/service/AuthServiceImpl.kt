/*
 * Keeps the current AuthUser in one static InheritableThreadLocal, so every instance reads and
 * writes the same per-thread value; callers set it, read it through isSet or authUser, and remove
 * it when done.
 */
package org.pelvizo.research.grants.sys.authintegration.internal.service

import org.pelvizo.research.grants.sys.authintegration.AuthService
import org.pelvizo.research.grants.sys.authintegration.AuthUser

class AuthServiceImpl : AuthService, MutableAuthService {
    object AuthUserState {
        /**
         * A thread started after a user is set inherits that user from the thread that started it.
         */
        val authUsers = InheritableThreadLocal<AuthUser?>()
    }

    override fun isSet() = AuthUserState.authUsers.get() != null

    /**
     * Throws IllegalStateException when no user is set. Check isSet() first if absence is possible.
     */
    override fun authUser(): AuthUser = AuthUserState.authUsers.get() ?: error("auth user not set")

    override fun setAuthUser(authUser: AuthUser) = setAuthUserUnsafe(authUser)

    private fun setAuthUserUnsafe(authUser: AuthUser) = AuthUserState.authUsers.set(authUser)

    override fun removeAuthUser() {
        AuthUserState.authUsers.remove()
    }
}
