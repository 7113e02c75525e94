/*
 * A bound, zero-argument property reference that reads flag2006 from the single
 * GgOpportunityDetails it holds; the descriptor gives the getter's return type as
 * java.lang.String.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails

internal class GgOpportunityDetailsMapperMapClosure(receiver: Any?) : PropertyReference0Impl(
        receiver,
        GgOpportunityDetails::class.java,
        "flag2006",
        "getFlag2006()Ljava/lang/String;",
        0
    ) {
        /**
         * The cast fails with ClassCastException if the receiver is not a GgOpportunityDetails.
         */
        override fun get() = (this.receiver as GgOpportunityDetails).flag2006
    }
