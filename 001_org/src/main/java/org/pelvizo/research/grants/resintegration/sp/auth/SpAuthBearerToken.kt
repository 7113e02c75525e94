package org.pelvizo.research.grants.resintegration.sp.auth

/**
 * A bearer token issued by the Sp auth service (or a server-to-server token for it).
 */
@JvmInline
value class SpAuthBearerToken(val value: String)
