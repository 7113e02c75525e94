/*
 * Singleton KProperty1 delegating to Forecast::numberOfAwards, whose value is a nullable Int.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure8 : KProperty1<Forecast, Int?>
by Forecast::numberOfAwards
