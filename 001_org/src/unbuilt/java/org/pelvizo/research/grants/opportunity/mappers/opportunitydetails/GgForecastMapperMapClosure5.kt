/*
 * Bound KProperty0 whose get() returns awardFloor from its GgForecast receiver as a nullable
 * string.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure5(receiver: GgForecast) : KProperty0<String?>
by receiver::awardFloor
