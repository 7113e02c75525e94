package org.pelvizo.research.grants.resintegration.sp.auth

/**
 * The user the Sp auth service answers for a token (users/current); other fields are not read.
 */
data class ResSpAuthUser(val username: String)
