package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference0Impl

import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails

/**
 * Bound property reference used in the mapping process to get the field [GgOpportunityDetails.flag2006].
 * The [GgOpportunityDetails.flag2006] field is a [String].
 *
 * @param receiver The [GgOpportunityDetails] object the field is read from.
 */
internal class GgOpportunityDetailsMapperMapClosure(receiver: Any?) : PropertyReference0Impl(
    receiver,
    GgOpportunityDetails::class.java,
    "flag2006",
    "getFlag2006()Ljava/lang/String;",
    0
) {
    /**
     * The cast throws ClassCastException unless the bound receiver is a GgOpportunityDetails; the
     * result is the raw String, with no conversion applied here.
     */
    override fun get(): Any? = (receiver as GgOpportunityDetails).flag2006
}
