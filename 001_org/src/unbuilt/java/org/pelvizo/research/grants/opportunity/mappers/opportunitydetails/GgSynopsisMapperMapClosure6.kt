/*
 * Stateless function object returning a Synopsis's awardFloor as a nullable Long, null passing
 * through.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.opportunity.models.Synopsis

internal object GgSynopsisMapperMapClosure6 : (Synopsis) -> Long? {
    override fun invoke(receiver: Synopsis): Long? = receiver.awardFloor
}
