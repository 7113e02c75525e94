/*
 * a labelled component with an optional page limit and iteration bounds.
 */
package org.pelvizo.research.grants.opportunity

data class Component(
    val componentLabel: String,
    val pageLimit: Int?, // number of pages
    val minIterationNum: Int?,
    val maxIterationNum: Int?
)
