/*
 * Bound reference to the captured GgForecast's estimatedFunding, which its descriptor types as a
 * String; get() casts the stored receiver on every call.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure23(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "estimatedFunding", "getEstimatedFunding()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).estimatedFunding
}
