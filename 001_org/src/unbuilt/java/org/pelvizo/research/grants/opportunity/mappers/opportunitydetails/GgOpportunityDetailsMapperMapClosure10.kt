/*
 * An unbound property reference to postedDate on OpportunityDetails, typed ZonedDateTime by its
 * descriptor; one shared object serves every target passed in.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference1Impl
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails

internal object GgOpportunityDetailsMapperMapClosure10 : PropertyReference1Impl(
        OpportunityDetails::class.java, "postedDate", "getPostedDate()Ljava/time/ZonedDateTime;", 0
    ) {
        /**
         * The target must be an OpportunityDetails, or the cast throws.
         */
        override fun get(target: Any?) = (target as OpportunityDetails).postedDate
    }
