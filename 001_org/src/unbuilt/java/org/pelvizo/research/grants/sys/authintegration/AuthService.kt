/*
 * Reports isSet as a flag and returns a non-null AuthUser from authUser.
 */
package org.pelvizo.research.grants.sys.authintegration

interface AuthService {
    fun isSet(): Boolean
    fun authUser(): AuthUser
}
