package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.OpportunityDetails

/**
 *
 * Property reference used in the mapping process to get the field
 * [OpportunityDetails.draftMode]. The [OpportunityDetails.draftMode] field is populated with a
 * boolean value.
 */
internal object GgOpportunityDetailsMapperMapClosure6 : PropertyReference1Impl(
    OpportunityDetails::class.java,
    "draftMode",
    "getDraftMode()Z",
    0
) {
    /**
     * The receiver passed in must be an OpportunityDetails or the cast throws; the boolean
     * draftMode comes back boxed.
     */
    override fun get(receiver: Any?): Any? = (receiver as OpportunityDetails).draftMode
}
