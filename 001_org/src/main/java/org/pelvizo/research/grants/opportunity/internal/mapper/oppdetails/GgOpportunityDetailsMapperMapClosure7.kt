package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails

/**
 * Bound property reference used in the mapping process to get the field
 * [GgOpportunityDetails.assistURL]. The [GgOpportunityDetails.assistURL] field is a
 * [String].
 *
 * @param receiver The [GgOpportunityDetails] object the field is read from.
 */
internal class GgOpportunityDetailsMapperMapClosure7(receiver: Any?) : PropertyReference0Impl(
    receiver,
    GgOpportunityDetails::class.java,
    "assistURL",
    "getAssistURL()Ljava/lang/String;",
    0
) {
    /**
     * The bound receiver must be a GgOpportunityDetails or the cast throws; the name read is
     * assistURL, spelled differently from the target's assistUrl.
     */
    override fun get(): Any? = (receiver as GgOpportunityDetails).assistURL
}
