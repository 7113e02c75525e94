/*
 * Bound reference reading estSynopsisPostingDate, a String, from the GgForecast given at
 * construction; get() throws if that stored receiver is null or of another type.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure25(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "estSynopsisPostingDate", "getEstSynopsisPostingDate()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).estSynopsisPostingDate
}
