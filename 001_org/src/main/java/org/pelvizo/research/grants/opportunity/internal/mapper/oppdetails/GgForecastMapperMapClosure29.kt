/*
 * Bound reference reading estAwardDate, a String per its descriptor, from the stored GgForecast
 * receiver; a receiver of the wrong type fails at the cast.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure29(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "estAwardDate", "getEstAwardDate()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).estAwardDate
}
