/*
 * Singleton KProperty1 forwarding to Forecast::awardCeiling, which holds a nullable Long.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure4 : KProperty1<Forecast, Long?>
by Forecast::awardCeiling
