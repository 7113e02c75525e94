package org.pelvizo.research.grants.opportunity

/**
 * A data class representing an agency.
 *
 * This class holds an agency's value and label, a count, and the options for any sub-agencies.
 *
 */
data class Agency(
    val value: String,
    val label: String,
    val count: Int,
    val subAgencyOptions: List<ValueLabelCount> = listOf(),
)
