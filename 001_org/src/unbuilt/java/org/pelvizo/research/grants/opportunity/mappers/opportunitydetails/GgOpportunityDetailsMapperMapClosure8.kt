/*
 * An unbound reference to assistUrl on OpportunityDetails, typed java.net.URL by its descriptor,
 * with a lower-case "rl" in the name.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import kotlin.jvm.internal.PropertyReference1Impl
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails

internal object GgOpportunityDetailsMapperMapClosure8 : PropertyReference1Impl(
        OpportunityDetails::class.java, "assistUrl", "getAssistUrl()Ljava/net/URL;", 0
    ) {
        override fun get(target: Any?) = (target as OpportunityDetails).assistUrl
    }
