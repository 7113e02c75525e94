/*
 * Unbound, singleton property reference to Forecast.postedDate, typed ZonedDateTime by its
 * descriptor; get() takes the Forecast per call and casts it.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure16 : PropertyReference1Impl(Forecast::class.java, "postedDate", "getPostedDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).postedDate
}
