/*
 * Bound KProperty0 whose get() returns the estAwardDate string held by its GgForecast receiver,
 * possibly null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure29(receiver: GgForecast) : KProperty0<String?>
by receiver::estAwardDate
