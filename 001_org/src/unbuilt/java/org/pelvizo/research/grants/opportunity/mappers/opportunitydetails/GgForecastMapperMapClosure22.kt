/*
 * Singleton KProperty1 delegating to Forecast::fundingDescLinkUrl, so get(forecast) returns a
 * java.net.URL or null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.net.URL
import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure22 : KProperty1<Forecast, URL?>
by Forecast::fundingDescLinkUrl
