package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.OpportunityDetails

/**
 * Property reference used in the mapping process to get the field
 * [OpportunityDetails.originalDueDate]. The [OpportunityDetails.originalDueDate] field is
 * a [java.time.ZonedDateTime].
 */
internal object GgOpportunityDetailsMapperMapClosure4 : PropertyReference1Impl(
    OpportunityDetails::class.java,
    "originalDueDate",
    "getOriginalDueDate()Ljava/time/ZonedDateTime;",
    0
) {
    /**
     * Any receiver that is not an OpportunityDetails makes the cast throw ClassCastException; the
     * value comes back boxed as Any?.
     */
    override fun get(receiver: Any?): Any? = (receiver as OpportunityDetails).originalDueDate
}
