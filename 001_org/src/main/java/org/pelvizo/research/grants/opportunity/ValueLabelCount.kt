/*
 * Pairs a value with its display label and an integer count.
 */
package org.pelvizo.research.grants.opportunity

data class ValueLabelCount(
    val value: String,
    val label: String,
    val count: Int
)
