/*
 * Singleton unbound reference to Forecast.actionDate, a ZonedDateTime; get() casts whatever
 * receiver it is handed to Forecast before reading it.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure2 : PropertyReference1Impl(Forecast::class.java, "actionDate", "getActionDate()Ljava/time/ZonedDateTime;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).actionDate
}
