/*
 * Pairs an affiliation string with an orgDN value that may be null.
 */
package org.pelvizo.research.pdf.authnintegration.platform

data class ResPlatformAffiliation(
    val orgDN: String?,
    val affiliation: String,
)
