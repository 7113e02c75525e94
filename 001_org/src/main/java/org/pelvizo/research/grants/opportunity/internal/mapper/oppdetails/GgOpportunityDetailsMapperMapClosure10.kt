package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.OpportunityDetails

/**
 *
 * Property reference used in the mapping process to get the field
 * [OpportunityDetails.postedDate]. The [OpportunityDetails.postedDate] field is a
 * [java.time.ZonedDateTime].
 */
internal object GgOpportunityDetailsMapperMapClosure10 : PropertyReference1Impl(
    OpportunityDetails::class.java,
    "postedDate",
    "getPostedDate()Ljava/time/ZonedDateTime;",
    0
) {
    /**
     * The receiver must be an OpportunityDetails or the cast throws; the target field is
     * postedDate, whereas the source's is postingDate.
     */
    override fun get(receiver: Any?): Any? = (receiver as OpportunityDetails).postedDate
}
