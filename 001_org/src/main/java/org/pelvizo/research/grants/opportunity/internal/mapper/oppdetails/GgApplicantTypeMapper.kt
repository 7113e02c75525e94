/*
 * Builds a new ApplicantType from a GgApplicantType by copying its id and description unchanged,
 * and keeps no state between calls.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgApplicantType
import org.pelvizo.research.grants.opportunity.ApplicantType
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgApplicantTypeMapper : Mapper<GgApplicantType, ApplicantType> {
    override fun map(source: GgApplicantType): ApplicantType {
        return ApplicantType(
            id = source.id,
            description = source.description
        )
    }
}
