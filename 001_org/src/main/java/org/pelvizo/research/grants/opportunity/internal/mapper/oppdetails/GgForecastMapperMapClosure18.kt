/*
 * Singleton unbound reference to Forecast.archiveDate, a ZonedDateTime; any receiver passed to
 * get() must be a Forecast or the cast throws.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure18 : PropertyReference1Impl(Forecast::class.java, "archiveDate", "getArchiveDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).archiveDate
}
