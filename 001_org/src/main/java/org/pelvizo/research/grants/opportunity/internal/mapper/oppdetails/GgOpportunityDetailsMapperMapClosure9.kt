package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails

/**
 * Bound property reference used in the mapping process to get the field
 * [GgOpportunityDetails.postingDate]. The [GgOpportunityDetails.postingDate] field is a
 * [String].
 *
 * @param receiver The [GgOpportunityDetails] object the field is read from.
 */
internal class GgOpportunityDetailsMapperMapClosure9(receiver: Any?) : PropertyReference0Impl(
    receiver,
    GgOpportunityDetails::class.java,
    "postingDate",
    "getPostingDate()Ljava/lang/String;",
    0
) {
    /**
     * The bound receiver must be a GgOpportunityDetails or the cast throws; the source field is
     * postingDate, whereas the target's is postedDate.
     */
    override fun get(): Any? = (receiver as GgOpportunityDetails).postingDate
}
