/*
 * Bound reference to the captured GgForecast's awardFloor, which its descriptor types as a String;
 * get() re-reads it from the stored receiver on each call.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure5(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "awardFloor", "getAwardFloor()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).awardFloor
}
