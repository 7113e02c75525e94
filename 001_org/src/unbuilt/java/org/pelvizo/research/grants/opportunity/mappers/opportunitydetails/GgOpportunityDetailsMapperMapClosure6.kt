/*
 * An unbound reference to OpportunityDetails.draftMode. The descriptor Z marks a primitive
 * boolean, read from whichever target is passed to get.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference1Impl
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails

internal object GgOpportunityDetailsMapperMapClosure6 : PropertyReference1Impl(
        OpportunityDetails::class.java, "draftMode", "getDraftMode()Z", 0
    ) {
        override fun get(target: Any?) = (target as OpportunityDetails).draftMode
    }
