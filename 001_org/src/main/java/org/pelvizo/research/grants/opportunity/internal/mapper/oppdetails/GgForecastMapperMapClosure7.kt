/*
 * Bound reference reading numberOfAwards, typed String by its descriptor, from the GgForecast
 * stored at construction; the cast in get() rejects any other receiver.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure7(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "numberOfAwards", "getNumberOfAwards()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).numberOfAwards
}
