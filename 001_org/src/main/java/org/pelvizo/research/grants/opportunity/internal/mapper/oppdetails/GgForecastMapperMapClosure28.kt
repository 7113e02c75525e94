/*
 * Unbound singleton reference to Forecast.estimatedApplicationResponseDate, typed ZonedDateTime;
 * get() casts the supplied receiver, throwing on null or on any other type.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure28 : PropertyReference1Impl(Forecast::class.java, "estimatedApplicationResponseDate", "getEstimatedApplicationResponseDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).estimatedApplicationResponseDate
}
