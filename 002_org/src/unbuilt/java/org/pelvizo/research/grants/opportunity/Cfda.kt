/*
 * holds a CFDA number with its program title; either may be null.
 */
package org.pelvizo.research.grants.opportunity

data class Cfda(
    val cfdaNumber: String?,
    val programTitle: String?
)
