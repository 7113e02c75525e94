package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails

/**
 * Bound property reference used in the mapping process to get the field
 * [GgOpportunityDetails.draftMode]. The [GgOpportunityDetails.draftMode] field is a [String].
 *
 * @param receiver The [GgOpportunityDetails] object the field is read from.
 */
internal class GgOpportunityDetailsMapperMapClosure5(receiver: Any?) : PropertyReference0Impl(
    receiver,
    GgOpportunityDetails::class.java,
    "draftMode",
    "getDraftMode()Ljava/lang/String;",
    0
) {
    /**
     * The bound receiver must be a GgOpportunityDetails, otherwise the cast throws; draftMode is
     * returned as its String, not a boolean.
     */
    override fun get(): Any? = (receiver as GgOpportunityDetails).draftMode
}
