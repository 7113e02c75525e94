/*
 * Describes a sponsor by required code and name, two boolean flags and an optional type.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class Sponsor(
    val sponsorCode: String,
    val sponsorName: String,
    val acronym: String?,
    val nih: Boolean,
    val kcoiPhs: Boolean,
    val sponsorType: SponsorType?
)
