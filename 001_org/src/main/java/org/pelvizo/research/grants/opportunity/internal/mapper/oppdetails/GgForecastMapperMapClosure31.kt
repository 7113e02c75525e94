/*
 * Bound reference reading estProjectStartDate, a String, from the GgForecast passed at
 * construction; get() throws if that receiver is null or of another type.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure31(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "estProjectStartDate", "getEstProjectStartDate()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).estProjectStartDate
}
