/*
 * Unbound singleton reference to Forecast.numberOfAwards, a boxed java.lang.Integer per its
 * descriptor; get() casts the receiver passed to it.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure8 : PropertyReference1Impl(Forecast::class.java, "numberOfAwards", "getNumberOfAwards()Ljava/lang/Integer;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).numberOfAwards
}
