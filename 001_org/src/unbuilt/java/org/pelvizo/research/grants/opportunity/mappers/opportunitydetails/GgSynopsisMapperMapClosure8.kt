/*
 * Stateless function object returning a Synopsis's numberOfAwards as a nullable Int, null passing
 * through.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.opportunity.models.Synopsis

internal object GgSynopsisMapperMapClosure8 : (Synopsis) -> Int? {
    override fun invoke(receiver: Synopsis): Int? = receiver.numberOfAwards
}
