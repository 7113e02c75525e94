/*
 * An unbound reference to originalDueDate on OpportunityDetails, typed ZonedDateTime. It takes its
 * target on each get call instead of holding one.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference1Impl
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails

internal object GgOpportunityDetailsMapperMapClosure4 : PropertyReference1Impl(
        OpportunityDetails::class.java, "originalDueDate", "getOriginalDueDate()Ljava/time/ZonedDateTime;", 0
    ) {
        override fun get(target: Any?) = (target as OpportunityDetails).originalDueDate
    }
