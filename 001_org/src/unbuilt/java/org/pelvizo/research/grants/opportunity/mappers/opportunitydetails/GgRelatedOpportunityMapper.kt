/*
 * Builds the app's RelatedOpportunity from a GgRelatedOpportunity record. The identifier, number,
 * title, agency and comments fields are copied directly, and the two dates are routed through
 * SafeConversionService.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgRelatedOpportunity
import org.pelvizo.research.grants.opportunity.models.RelatedOpportunity
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgRelatedOpportunityMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgRelatedOpportunity, RelatedOpportunity> {
    override fun map(ggRelatedOpportunity: GgRelatedOpportunity): RelatedOpportunity {
        return RelatedOpportunity(
            ggRelatedOpportunity.sourceOpportunityId,
            ggRelatedOpportunity.opportunityId,
            ggRelatedOpportunity.opportunityNum,
            ggRelatedOpportunity.opportunityTitle,
            ggRelatedOpportunity.agencyCode,
            safeConversionService.convert(
                ggRelatedOpportunity::postedDate, RelatedOpportunity::postedDate
            ),
            safeConversionService.convert(
                ggRelatedOpportunity::closeDate, RelatedOpportunity::closingDate
            ),
            ggRelatedOpportunity.comments
        )
    }
}
