/*
 * Bound reference to estApplicationResponseDate on the GgForecast captured at construction; the
 * descriptor types it as a String, and get() reads it afresh each call.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure27(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "estApplicationResponseDate", "getEstApplicationResponseDate()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).estApplicationResponseDate
}
