/*
 * A bound property reference fixed to one GgOpportunityDetails receiver. It reads originalDueDate,
 * held there as a String rather than as a date type.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails

internal class GgOpportunityDetailsMapperMapClosure3(receiver: Any?) : PropertyReference0Impl(
        receiver,
        GgOpportunityDetails::class.java,
        "originalDueDate",
        "getOriginalDueDate()Ljava/lang/String;",
        0
    ) {
        /**
         * A receiver of any other type makes this cast throw ClassCastException.
         */
        override fun get() = (this.receiver as GgOpportunityDetails).originalDueDate
    }
