/*
 * Bound KProperty0 whose get() returns estProjectStartDate from the GgForecast given to the
 * constructor, or null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure31(receiver: GgForecast) : KProperty0<String?>
by receiver::estProjectStartDate
