/*
 * Immutable record of an agency's name, codes and top-level agency code.
 */
package org.pelvizo.research.grants.opportunity

data class AgencyDetails(
    val code: String,
    val seed: String,
    val agencyName: String,
    val agencyCode: String,
    val topAgencyCode: String
)
