/*
 * Converts an agency record from the grantsgovintegration models into the opportunity module's
 * AgencyDetails by copying its five fields one to one.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgAgencyDetails
import org.pelvizo.research.grants.opportunity.models.AgencyDetails
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgAgencyDetailsMapper : Mapper<GgAgencyDetails, AgencyDetails> {
    /**
     * Builds a new AgencyDetails on every call; values pass through unchanged, with no checks,
     * trimming or defaults applied.
     */
    override fun map(ggAgencyDetails: GgAgencyDetails): AgencyDetails =
        AgencyDetails(
            code = ggAgencyDetails.code,
            seed = ggAgencyDetails.seed,
            agencyName = ggAgencyDetails.agencyName,
            agencyCode = ggAgencyDetails.agencyCode,
            topAgencyCode = ggAgencyDetails.topAgencyCode
        )
}
