/*
 * Unbound singleton reference to Forecast.estimatedFunding, a boxed java.lang.Long per its
 * descriptor; get() casts whatever receiver is passed to Forecast.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure24 : PropertyReference1Impl(Forecast::class.java, "estimatedFunding", "getEstimatedFunding()Ljava/lang/Long;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).estimatedFunding
}
