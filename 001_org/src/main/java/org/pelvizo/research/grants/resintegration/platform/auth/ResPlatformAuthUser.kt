package org.pelvizo.research.grants.resintegration.platform.auth

/**
 * The user the Platform auth service answers for a token (users/current); other fields are not read.
 */
data class ResPlatformAuthUser(val username: String)
