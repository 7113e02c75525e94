package org.pelvizo.research.grants.resintegration.platform.auth

/**
 * A bearer token issued by the Platform auth service (or a server-to-server token for it).
 */
@JvmInline
value class PlatformAuthBearerToken(val value: String)
