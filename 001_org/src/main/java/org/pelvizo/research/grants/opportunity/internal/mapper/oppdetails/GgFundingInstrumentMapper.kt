/*
 * Builds a new FundingInstrument from a GgFundingInstrument by copying id and description across
 * as they are, with no conversion or filtering and no state kept between calls.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgFundingInstrument
import org.pelvizo.research.grants.opportunity.FundingInstrument
import org.pelvizo.research.grants.sys.conversion.Mapper

internal class GgFundingInstrumentMapper : Mapper<GgFundingInstrument, FundingInstrument> {
	override fun map(source: GgFundingInstrument): FundingInstrument {
		return FundingInstrument(
			id = source.id,
			description = source.description
		)
	}
}
