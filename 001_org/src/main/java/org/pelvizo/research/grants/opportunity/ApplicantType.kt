/*
 * Immutable pairing of an applicant type identifier with its description.
 */
package org.pelvizo.research.grants.opportunity

data class ApplicantType(
    val id: String,
    val description: String,
)
