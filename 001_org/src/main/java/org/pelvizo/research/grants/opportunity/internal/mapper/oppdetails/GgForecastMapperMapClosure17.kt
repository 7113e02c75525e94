/*
 * Bound reference reading archiveDate, a String per its descriptor, from the GgForecast captured
 * at construction; get() re-reads it each call.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure17(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "archiveDate", "getArchiveDate()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).archiveDate
}
