/*
 * Converts a GgFundingActivityCategory into a new FundingActivityCategory by copying id and
 * description across unchanged; the mapper keeps no state, so one instance can serve any number of
 * calls.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgFundingActivityCategory
import org.pelvizo.research.grants.opportunity.FundingActivityCategory
import org.pelvizo.research.grants.sys.conversion.Mapper

internal class GgFundingActivityCategoryMapper : Mapper<GgFundingActivityCategory, FundingActivityCategory> {
	override fun map(source: GgFundingActivityCategory): FundingActivityCategory {
		return FundingActivityCategory(
			id = source.id,
			description = source.description
		)
	}
}
