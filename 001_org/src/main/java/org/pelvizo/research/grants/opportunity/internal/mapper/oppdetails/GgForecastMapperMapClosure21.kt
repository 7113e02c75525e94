/*
 * Bound reference reading fundingDescLinkUrl from the GgForecast fixed at construction; on this
 * side the descriptor types the value as a plain String.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgForecast

internal class GgForecastMapperMapClosure21(receiver: Any?) : PropertyReference0Impl(receiver, GgForecast::class.java, "fundingDescLinkUrl", "getFundingDescLinkUrl()Ljava/lang/String;", 0) {
	override fun get(): Any? = (receiver as GgForecast).fundingDescLinkUrl
}
