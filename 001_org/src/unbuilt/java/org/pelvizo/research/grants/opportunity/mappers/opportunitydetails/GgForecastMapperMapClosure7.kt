/*
 * Bound KProperty0 reading numberOfAwards from the captured GgForecast; here the value is text and
 * possibly null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure7(receiver: GgForecast) : KProperty0<String?>
by receiver::numberOfAwards
