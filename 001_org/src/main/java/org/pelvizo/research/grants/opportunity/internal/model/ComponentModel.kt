/*
 * Describes a labelled component with optional page limit and iteration bounds.
 */
package org.pelvizo.research.grants.opportunity.internal.model

data class ComponentModel(
    val componentLabel: String,
    val pageLimit: Int?,
    val minIterationNum: Int?,
    val maxIterationNum: Int?
)
