/*
 * Copies five values from a GgAgencyDetails into a new AgencyDetails under matching parameter
 * names, with no conversion or checks, so the types of both sides must stay compatible.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgAgencyDetails
import org.pelvizo.research.grants.opportunity.AgencyDetails
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgAgencyDetailsMapper : Mapper<GgAgencyDetails, AgencyDetails> {
    override fun map(source: GgAgencyDetails): AgencyDetails {
        return AgencyDetails(
            code = source.code,
            seed = source.seed,
            agencyName = source.agencyName,
            agencyCode = source.agencyCode,
            topAgencyCode = source.topAgencyCode
        )
    }
}
