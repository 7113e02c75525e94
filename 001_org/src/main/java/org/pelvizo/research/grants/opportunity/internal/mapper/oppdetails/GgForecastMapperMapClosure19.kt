/*
 * Bound reference to the captured GgForecast's sendEmail, which its descriptor types as a String
 * getter rather than a boolean one.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure19(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "sendEmail", "getSendEmail()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).sendEmail
}
