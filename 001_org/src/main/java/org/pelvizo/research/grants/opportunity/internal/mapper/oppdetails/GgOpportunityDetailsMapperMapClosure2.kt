package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.OpportunityDetails

/**
 *
 * Property reference used in the mapping process to get the field [OpportunityDetails.flag2006].
 * The [OpportunityDetails.flag2006] field is populated with a boolean value.
 *
 */
internal object GgOpportunityDetailsMapperMapClosure2 : PropertyReference1Impl(
    OpportunityDetails::class.java,
    "flag2006",
    "getFlag2006()Z",
    0
) {
    /**
     * Casts the unbound receiver to OpportunityDetails on every call; a receiver of any other type
     * throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as OpportunityDetails).flag2006
}
