/*
 * A bound reference that reads postingDate as a String from one GgOpportunityDetails.
 * OpportunityDetails names its ZonedDateTime counterpart postedDate.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails

internal class GgOpportunityDetailsMapperMapClosure9(receiver: Any?) : PropertyReference0Impl(
        receiver,
        GgOpportunityDetails::class.java,
        "postingDate",
        "getPostingDate()Ljava/lang/String;",
        0
    ) {
        /**
         * The cast throws ClassCastException for any receiver that is not a GgOpportunityDetails.
         */
        override fun get() = (this.receiver as GgOpportunityDetails).postingDate
    }
