/*
 * Unbound singleton reference to Forecast.estimatedProjectStartDate, typed ZonedDateTime by its
 * descriptor; get() takes the Forecast as its argument and casts it.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure32 : PropertyReference1Impl(Forecast::class.java, "estimatedProjectStartDate", "getEstimatedProjectStartDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).estimatedProjectStartDate
}
