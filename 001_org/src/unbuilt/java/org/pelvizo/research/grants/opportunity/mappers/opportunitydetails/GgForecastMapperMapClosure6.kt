/*
 * Singleton KProperty1 delegating to Forecast::awardFloor, so get(forecast) returns a nullable
 * Long.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure6 : KProperty1<Forecast, Long?>
by Forecast::awardFloor
