/*
 * Turns a GgRelatedOpportunity into a RelatedOpportunity by copying most fields across unchanged
 * and routing only the two date fields through the injected SafeConversionService.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgRelatedOpportunity
import org.pelvizo.research.grants.opportunity.RelatedOpportunity
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgRelatedOpportunityMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgRelatedOpportunity, RelatedOpportunity> {
    override fun map(source: GgRelatedOpportunity): RelatedOpportunity {
        return RelatedOpportunity(
            sourceOpportunityId = source.sourceOpportunityId,
            opportunityId = source.opportunityId,
            opportunityNumber = source.opportunityNum,
            opportunityTitle = source.opportunityTitle,
            agencyCode = source.agencyCode,
            postedDate = safeConversionService.convert(source::postedDate, RelatedOpportunity::postedDate),
            closeDate = safeConversionService.convert(source::closeDate, RelatedOpportunity::closeDate),
            comments = source.comments,
        )
    }
}
