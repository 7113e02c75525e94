/*
 * Bound KProperty0 over one GgForecast whose get() returns its estSynopsisPostingDate string, or
 * null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure25(receiver: GgForecast) : KProperty0<String?>
by receiver::estSynopsisPostingDate
