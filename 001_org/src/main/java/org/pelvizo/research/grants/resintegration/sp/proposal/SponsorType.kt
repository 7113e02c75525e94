/*
 * Holds a sponsor type as a code paired with its readable description.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class SponsorType(
    val code: String,
    val description: String
)
