/*
 * Agency option with value, label and count, whose subAgencyOptions default to an empty list when
 * omitted.
 */
package org.pelvizo.research.grants.opportunity.models

data class Agency(val value: String, val label: String, val count: Int, val subAgencyOptions: List<ValueLabelCount> = listOf())
