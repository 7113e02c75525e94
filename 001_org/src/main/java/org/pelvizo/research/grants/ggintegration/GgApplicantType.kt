/*
 * Immutable pairing of an applicant type id with its description; equality compares both.
 */
package org.pelvizo.research.grants.ggintegration

data class GgApplicantType(
    val id: String,
    val description: String
)
