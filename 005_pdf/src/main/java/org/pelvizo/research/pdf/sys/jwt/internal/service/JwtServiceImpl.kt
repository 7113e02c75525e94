/*
 * Builds a compact HS256-signed JWS token. The claims carry the issue time, an expiry and a random
 * uuid, and the payload is signed with an HMAC key built from the given secret and then
 * serialized.
 */
package org.pelvizo.research.pdf.sys.jwt.internal.service

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.JWSSigner
import com.nimbusds.jose.crypto.MACSigner
import com.nimbusds.jwt.JWTClaimsSet
import java.time.Instant
import java.util.Date
import java.util.UUID
import org.pelvizo.research.pdf.sys.jwt.JwtService
import org.springframework.stereotype.Service

@Service
class JwtServiceImpl : JwtService {
    override fun createToken(secret: String, expirationSeconds: Long): String {
        val header = JWSHeader(JWSAlgorithm.HS256)
        val claims = createClaims(expirationSeconds)
        // Nimbus MACSigner throws KeyLengthException when the secret is shorter than 256 bits.
        val signer: JWSSigner = MACSigner(secret)
        val signedJWT = JWSObject(header, claims.toPayload())
        signedJWT.sign(signer)
        val value = signedJWT.serialize()

        return value
    }

    private fun createClaims(expirationSeconds: Long): JWTClaimsSet {
        val now = Instant.now()

        // Expiry comes from a second Instant.now() call, so it can trail the issue time by
        // slightly more than the lifetime; for example, 3600 gives about one hour after issue.
        return JWTClaimsSet.Builder()
            .expirationTime(Date.from(Instant.now().plusSeconds(expirationSeconds)))
            .issueTime(Date.from(now))
            .claim("uuid", UUID.randomUUID().toString())
            .build()
    }
}
