package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import kotlin.jvm.internal.PropertyReference1Impl

import org.pelvizo.research.grants.opportunity.OpportunityDetails

/**
 *
 * Property reference used in the mapping process to get the field
 * [OpportunityDetails.assistUrl]. The [OpportunityDetails.assistUrl] field is a
 * [java.net.URL].
 */
internal object GgOpportunityDetailsMapperMapClosure8 : PropertyReference1Impl(
    OpportunityDetails::class.java,
    "assistUrl",
    "getAssistUrl()Ljava/net/URL;",
    0
) {
    /**
     * The receiver must be an OpportunityDetails or the cast throws; the property read is
     * assistUrl, not the source's assistURL.
     */
    override fun get(receiver: Any?): Any? = (receiver as OpportunityDetails).assistUrl
}
