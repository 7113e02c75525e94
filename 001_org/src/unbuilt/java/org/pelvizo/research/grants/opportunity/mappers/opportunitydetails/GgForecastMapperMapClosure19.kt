/*
 * Bound KProperty0 over a GgForecast whose get() reads sendEmail as a nullable string.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty0

import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast

internal class GgForecastMapperMapClosure19(receiver: GgForecast) : KProperty0<String?>
by receiver::sendEmail
