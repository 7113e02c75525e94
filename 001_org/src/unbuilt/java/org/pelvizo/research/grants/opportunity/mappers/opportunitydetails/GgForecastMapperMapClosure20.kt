/*
 * Singleton KProperty1 forwarding to Forecast::sendEmail, whose value is a non-null Boolean.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.reflect.KProperty1

import org.pelvizo.research.grants.opportunity.models.Forecast

internal object GgForecastMapperMapClosure20 : KProperty1<Forecast, Boolean>
by Forecast::sendEmail
