/*
 * Pairs a user id with an optional impersonatedBy id, which may be null.
 */
package org.pelvizo.research.grants.sys.authintegration

data class AuditUser(
    val id: String,
    val impersonatedBy: String?,
)
