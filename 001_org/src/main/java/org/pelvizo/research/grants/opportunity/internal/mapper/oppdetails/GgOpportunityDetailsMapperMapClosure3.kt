package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails

/**
 * Bound property reference used in the mapping process to get the field
 * [GgOpportunityDetails.originalDueDate]. The [GgOpportunityDetails.originalDueDate] field is
 * a [String].
 *
 * @param receiver The [GgOpportunityDetails] object the field is read from.
 */
internal class GgOpportunityDetailsMapperMapClosure3(receiver: Any?) :
    PropertyReference0Impl(receiver, GgOpportunityDetails::class.java, "originalDueDate", "getOriginalDueDate()Ljava/lang/String;", 0) {
    /**
     * The bound receiver must be a GgOpportunityDetails or the cast throws; the due date is
     * returned as the unparsed String.
     */
    override fun get(): Any? = (receiver as GgOpportunityDetails).originalDueDate
}
