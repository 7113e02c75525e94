/*
 * Singleton KProperty1 delegating to Forecast::estimatedSynopsisPostedDate, whose value is a
 * nullable ZonedDateTime, unlike the non-null postedDate.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.time.ZonedDateTime
import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure26 : KProperty1<Forecast, ZonedDateTime?>
by Forecast::estimatedSynopsisPostedDate
