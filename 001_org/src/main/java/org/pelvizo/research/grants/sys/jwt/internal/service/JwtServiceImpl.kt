/*
 * Builds a compact HS256 token with expiry, issue time and a random uuid claim, signs it with the
 * given secret as the HMAC key, and serializes it.
 */
package org.pelvizo.research.grants.sys.jwt.internal.service

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.crypto.MACSigner
import com.nimbusds.jwt.JWTClaimsSet
import java.time.Instant
import java.util.Date
import java.util.UUID
import org.pelvizo.research.grants.sys.jwt.JwtService
import org.springframework.stereotype.Service

/**
 * HS256 tokens with expiry, issue time and a random uuid claim; the secret must have at least
 * 256 bits.
 */
@Service
class JwtServiceImpl : JwtService {
    override fun createToken(secret: String, expirationSeconds: Long): String {
        // The clock is read once, so expiry is exactly expirationSeconds after issue time; for
        // example, 3600 puts it one hour later.
        val now = Instant.now()
        val claims = JWTClaimsSet.Builder()
            .expirationTime(Date.from(now.plusSeconds(expirationSeconds)))
            .issueTime(Date.from(now))
            .claim("uuid", UUID.randomUUID().toString())
            .build()
        // sign must run before serialize, which throws on an unsigned object.
        return JWSObject(JWSHeader(JWSAlgorithm.HS256), claims.toPayload())
            .apply { sign(MACSigner(secret)) }
            .serialize()
    }
}
