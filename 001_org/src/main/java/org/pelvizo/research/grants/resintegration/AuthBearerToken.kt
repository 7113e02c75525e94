package org.pelvizo.research.grants.resintegration

/**
 * The bearer token of the signed-in user, whichever system issued it.
 */
@JvmInline
value class AuthBearerToken(val value: String)
