/*
 * Holds a value, a label and a count; equality and hashing use all three.
 */
package org.pelvizo.research.grants.ggintegration

data class GgValueLabelCount(
    val value: String,
    val label: String,
    val count: Int
)
