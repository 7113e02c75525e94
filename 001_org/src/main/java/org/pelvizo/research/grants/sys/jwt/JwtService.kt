/*
 * Creates a signed token from a secret and a lifetime in seconds.
 */
package org.pelvizo.research.grants.sys.jwt

interface JwtService {
    fun createToken(
        secret: String,
        expirationSeconds: Long
    ) : String
}
