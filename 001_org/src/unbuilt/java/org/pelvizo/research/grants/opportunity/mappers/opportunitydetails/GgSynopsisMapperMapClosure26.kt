/*
 * Stateless function object returning a Synopsis's estimatedFunding as a nullable Long, null
 * passing through.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.opportunity.models.Synopsis

internal object GgSynopsisMapperMapClosure26 : (Synopsis) -> Long? {
    override fun invoke(receiver: Synopsis): Long? = receiver.estimatedFunding
}
