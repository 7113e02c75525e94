/*
 * Converts a GgFundingActivityCategory into a domain FundingActivityCategory, implementing the
 * shared Mapper interface so callers can hold it by that type.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgFundingActivityCategory
import org.pelvizo.research.grants.opportunity.models.FundingActivityCategory
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgFundingActivityCategoryMapper : Mapper<GgFundingActivityCategory, FundingActivityCategory> {
    /**
     * Copies id and description one to one into a new object on each call, with no checks or
     * transformation.
     */
    override fun map(ggFundingActivityCategory: GgFundingActivityCategory) =
        FundingActivityCategory(
            id = ggFundingActivityCategory.id,
            description = ggFundingActivityCategory.description
        )
}
