/*
 * Pairs a tenant with a lane; data class equality compares both.
 */
package org.pelvizo.research.grants.sys.environment

data class Env(
    val tenant: String,
    val lane: String
)
