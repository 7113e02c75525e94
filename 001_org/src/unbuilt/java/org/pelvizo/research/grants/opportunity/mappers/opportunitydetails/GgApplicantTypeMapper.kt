/*
 * Converts an applicant type from the grantsgovintegration models into the opportunity module's
 * ApplicantType by copying its id and description.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgApplicantType
import org.pelvizo.research.grants.opportunity.models.ApplicantType
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgApplicantTypeMapper : Mapper<GgApplicantType, ApplicantType> {
    /**
     * Copies both fields as they are, with no lookup or checks.
     */
    override fun map(ggApplicantType: GgApplicantType): ApplicantType =
        ApplicantType(
            id = ggApplicantType.id,
            description = ggApplicantType.description,
        )
}
