/*
 * Singleton unbound reference to Forecast.awardCeiling, a boxed java.lang.Long per its descriptor;
 * get() casts the receiver it is given to Forecast.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure4 : PropertyReference1Impl(Forecast::class.java, "awardCeiling", "getAwardCeiling()Ljava/lang/Long;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).awardCeiling
}
