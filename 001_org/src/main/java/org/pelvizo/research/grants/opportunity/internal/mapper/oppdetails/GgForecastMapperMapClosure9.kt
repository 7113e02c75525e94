/*
 * Bound reference to createTimeStamp on the GgForecast captured at construction, a String per its
 * descriptor; get() reads it from that stored receiver.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure9(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "createTimeStamp", "getCreateTimeStamp()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).createTimeStamp
}
