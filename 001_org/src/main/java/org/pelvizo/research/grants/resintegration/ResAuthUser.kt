package org.pelvizo.research.grants.resintegration

/**
 * The signed-in user, whichever system it comes from.
 */
data class ResAuthUser(val username: String)
