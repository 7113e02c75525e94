/*
 * Bound KProperty0 whose get() returns createTimeStamp of the GgForecast passed at construction,
 * or null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure9(receiver: GgForecast) : KProperty0<String?>
by receiver::createTimeStamp
