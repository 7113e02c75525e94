/*
 * Bound KProperty0 whose get() returns the estimatedFunding text of the GgForecast passed to its
 * constructor.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure23(receiver: GgForecast) : KProperty0<String?>
by receiver::estimatedFunding
