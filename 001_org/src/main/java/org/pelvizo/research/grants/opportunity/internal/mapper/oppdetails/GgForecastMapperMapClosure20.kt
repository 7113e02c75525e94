/*
 * Unbound singleton reference to Forecast.sendEmail; the descriptor's Z marks a primitive boolean
 * getter, so get() returns it boxed as Any.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure20 : PropertyReference1Impl(Forecast::class.java, "sendEmail", "getSendEmail()Z", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).sendEmail
}
