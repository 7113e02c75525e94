/*
 * Singleton unbound reference to Forecast.estimatedAwardDate, a ZonedDateTime; since it holds no
 * receiver it can be shared, with each get() call passing the Forecast.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure30 : PropertyReference1Impl(Forecast::class.java, "estimatedAwardDate", "getEstimatedAwardDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).estimatedAwardDate
}
