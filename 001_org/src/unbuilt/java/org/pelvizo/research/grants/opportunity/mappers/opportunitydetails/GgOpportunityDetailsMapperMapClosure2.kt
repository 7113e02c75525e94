/*
 * An unbound reference to OpportunityDetails.flag2006. Its descriptor Z marks a primitive boolean,
 * unlike the String property of the same name on GgOpportunityDetails.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference1Impl
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails

internal object GgOpportunityDetailsMapperMapClosure2 : PropertyReference1Impl(
        OpportunityDetails::class.java, "flag2006", "getFlag2006()Z", 0
    ) {
        override fun get(target: Any?) = (target as OpportunityDetails).flag2006
    }
