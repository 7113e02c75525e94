/*
 * Singleton function object that passes a port and an opportunity-list request to the port's
 * getOpportunityList call.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse

/**
 * Reference to [ApplicantWebServicesPortType.getOpportunityList].
 */
internal object ApplicationWebServicesClientImplOpportunityResponseClosure :
    (ApplicantWebServicesPortType, GetOpportunityListRequest) -> GetOpportunityListResponse {
    /**
     * Returns the port's response as is. Exceptions thrown by the call are neither caught nor
     * wrapped.
     */
    override fun invoke(p0: ApplicantWebServicesPortType, p1: GetOpportunityListRequest): GetOpportunityListResponse =
        p0.getOpportunityList(p1)
}
