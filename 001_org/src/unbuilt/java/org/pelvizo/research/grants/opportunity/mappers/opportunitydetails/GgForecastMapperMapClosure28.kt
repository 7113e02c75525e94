/*
 * Singleton KProperty1 delegating to Forecast::estimatedApplicationResponseDate, so get(forecast)
 * returns a ZonedDateTime or null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.time.ZonedDateTime
import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure28 : KProperty1<Forecast, ZonedDateTime?>
by Forecast::estimatedApplicationResponseDate
