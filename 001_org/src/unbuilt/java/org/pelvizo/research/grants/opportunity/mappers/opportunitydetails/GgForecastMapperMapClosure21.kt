/*
 * Bound KProperty0 reading fundingDescLinkUrl from the GgForecast given at construction, as a
 * nullable string.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure21(receiver: GgForecast) : KProperty0<String?>
by receiver::fundingDescLinkUrl
