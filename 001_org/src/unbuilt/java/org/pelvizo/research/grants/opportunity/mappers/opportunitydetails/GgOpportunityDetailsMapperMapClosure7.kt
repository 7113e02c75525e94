/*
 * A bound reference that reads assistURL as a String from one GgOpportunityDetails. Note the
 * upper-case URL here against assistUrl on OpportunityDetails.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails

internal class GgOpportunityDetailsMapperMapClosure7(receiver: Any?) : PropertyReference0Impl(
        receiver,
        GgOpportunityDetails::class.java,
        "assistURL",
        "getAssistURL()Ljava/lang/String;",
        0
    ) {
        /**
         * A receiver of the wrong type fails the cast with ClassCastException.
         */
        override fun get() = (this.receiver as GgOpportunityDetails).assistURL
    }
