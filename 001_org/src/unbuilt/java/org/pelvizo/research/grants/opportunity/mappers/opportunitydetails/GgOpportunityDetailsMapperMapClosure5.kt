/*
 * A bound reference to the draftMode property of one GgOpportunityDetails. The descriptor returns
 * String, while OpportunityDetails types draftMode as boolean.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails

internal class GgOpportunityDetailsMapperMapClosure5(receiver: Any?) : PropertyReference0Impl(
        receiver,
        GgOpportunityDetails::class.java,
        "draftMode",
        "getDraftMode()Ljava/lang/String;",
        0
    ) {
        /**
         * The cast throws if the receiver is not a GgOpportunityDetails.
         */
        override fun get() = (this.receiver as GgOpportunityDetails).draftMode
    }
