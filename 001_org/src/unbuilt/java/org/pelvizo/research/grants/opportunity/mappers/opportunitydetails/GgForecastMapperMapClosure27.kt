/*
 * Bound KProperty0 exposing the nullable estApplicationResponseDate string of the GgForecast
 * supplied at construction.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure27(receiver: GgForecast) : KProperty0<String?>
by receiver::estApplicationResponseDate
