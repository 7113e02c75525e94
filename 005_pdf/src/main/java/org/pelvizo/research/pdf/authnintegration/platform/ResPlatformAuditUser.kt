/*
 * Holds a user id plus a nullable impersonatedBy, used as updatedBy.
 */
package org.pelvizo.research.pdf.authnintegration.platform

data class ResPlatformAuditUser(
    val id: String,
    val impersonatedBy: String?,
)
