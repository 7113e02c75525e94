/*
 * Data class pairing a required id with a nullable impersonatedBy value.
 */
package org.pelvizo.research.pdf.authnintegration.sp

data class ResSpAuditUser(
    val id: String,
    val impersonatedBy: String?
)
