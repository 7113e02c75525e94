/*
 * Singleton KProperty1 that forwards all calls to Forecast::postedDate, so get(forecast) yields
 * its non-null ZonedDateTime.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.time.ZonedDateTime
import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure16 : KProperty1<Forecast, ZonedDateTime>
by Forecast::postedDate
