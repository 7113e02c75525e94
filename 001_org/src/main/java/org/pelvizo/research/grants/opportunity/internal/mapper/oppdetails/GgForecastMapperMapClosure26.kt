/*
 * Singleton unbound reference to Forecast.estimatedSynopsisPostedDate, a ZonedDateTime; no
 * receiver is stored, so every get() call must pass in the Forecast to read.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure26 : PropertyReference1Impl(Forecast::class.java, "estimatedSynopsisPostedDate", "getEstimatedSynopsisPostedDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).estimatedSynopsisPostedDate
}
