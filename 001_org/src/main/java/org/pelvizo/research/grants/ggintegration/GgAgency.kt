/*
 * Immutable agency option with a label and count; sub-agency options default to an empty list.
 */
package org.pelvizo.research.grants.ggintegration

data class GgAgency(
    val value: String,
    val label: String,
    val count: Int,
    val subAgencyOptions: List<GgValueLabelCount> = emptyList()
)
