/*
 * Bound property reference that reads postedDate from the GgForecast given at construction; the
 * cast in get() throws if that receiver isn't one.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure15(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "postedDate", "getPostedDate()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).postedDate
}
