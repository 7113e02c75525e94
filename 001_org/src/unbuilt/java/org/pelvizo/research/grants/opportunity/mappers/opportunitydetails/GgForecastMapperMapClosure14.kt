/*
 * Exposes Forecast.lastUpdatedDate as a reusable KProperty1 singleton, delegating every reflective
 * call to that property reference.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.time.ZonedDateTime
import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure14 : KProperty1<Forecast, ZonedDateTime>
by Forecast::lastUpdatedDate
