/*
 * Required component label plus page limit and iteration bounds, each of which may be null.
 */
package org.pelvizo.research.grants.opportunity.models

data class Component(val componentLabel: String,val pageLimit: Int?, val minIterationNum: Int?, val maxIterationNum: Int?) {}
