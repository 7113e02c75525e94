/*
 * Singleton KProperty1 that delegates to Forecast::actionDate, returning a non-null ZonedDateTime
 * from get(forecast).
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.time.ZonedDateTime
import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure2 : KProperty1<Forecast, ZonedDateTime>
by Forecast::actionDate
