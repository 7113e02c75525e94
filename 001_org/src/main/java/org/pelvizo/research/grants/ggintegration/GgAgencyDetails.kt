/*
 * Immutable record of five agency strings; as a data class, equality compares every field.
 */
package org.pelvizo.research.grants.ggintegration

data class GgAgencyDetails(
    val code: String,
    val seed: String,
    val agencyName: String,
    val agencyCode: String,
    val topAgencyCode: String
)
