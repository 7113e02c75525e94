/*
 * Turns a GgFundingInstrument into a domain FundingInstrument through the Mapper interface, in the
 * same way as the funding activity category mapper.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgFundingInstrument
import org.pelvizo.research.grants.opportunity.models.FundingInstrument
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgFundingInstrumentMapper : Mapper<GgFundingInstrument, FundingInstrument> {
    /**
     * Returns a fresh FundingInstrument carrying the same id and description, unchanged.
     */
    override fun map(ggFundingInstrument: GgFundingInstrument) =
        FundingInstrument(
            id = ggFundingInstrument.id,
            description = ggFundingInstrument.description
        )
}
