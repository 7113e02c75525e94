/*
 * Unbound singleton reference to Forecast.awardFloor, a boxed java.lang.Long; every get() call
 * supplies the Forecast to read from.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure6 : PropertyReference1Impl(Forecast::class.java, "awardFloor", "getAwardFloor()Ljava/lang/Long;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).awardFloor
}
