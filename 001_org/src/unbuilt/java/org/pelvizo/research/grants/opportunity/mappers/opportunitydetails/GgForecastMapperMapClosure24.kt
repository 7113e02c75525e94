/*
 * Singleton KProperty1 delegating to Forecast::estimatedFunding, yielding a nullable Long for each
 * forecast.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure24 : KProperty1<Forecast, Long?>
by Forecast::estimatedFunding
