/*
 * Immutable value pairing a CFDA number with its program title.
 */
package org.pelvizo.research.grants.opportunity.internal.model

/**
 * Either field may be null.
 */
data class CfdaModel(
    val cfdaNumber: String?,
    val programTitle: String?
)
