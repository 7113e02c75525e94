/*
 * Unbound singleton reference to Forecast.fundingDescLinkUrl, whose getter returns java.net.URL;
 * each get() call supplies and casts its own Forecast receiver.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.Forecast

internal object GgForecastMapperMapClosure22 : PropertyReference1Impl(Forecast::class.java, "fundingDescLinkUrl", "getFundingDescLinkUrl()Ljava/net/URL;", 0) {
	override fun get(receiver: Any?): Any? = (receiver as Forecast).fundingDescLinkUrl
}
