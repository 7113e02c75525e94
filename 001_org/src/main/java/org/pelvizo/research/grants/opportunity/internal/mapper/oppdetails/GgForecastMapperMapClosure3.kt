/*
 * Bound reference to the captured GgForecast's awardCeiling, which its descriptor types as a
 * String; get() casts the stored receiver before each read.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure3(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "awardCeiling", "getAwardCeiling()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).awardCeiling
}
