/*
 * Wraps the applicant port type's getOpportunityList call as a singleton function of the port and
 * the request. The call can then be passed wherever such a two-argument function is expected.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse

/**
 * Reference to [ApplicantWebServicesPortType.getOpportunityList].
 */
internal object ApplicationWebServicesClientImplIsConnectedThrowingClosure :
    (ApplicantWebServicesPortType, GetOpportunityListRequest) -> GetOpportunityListResponse {
    /**
     * Forwards the request to the port unchanged and returns its response. Any exception from the
     * call reaches the caller.
     */
    override fun invoke(p0: ApplicantWebServicesPortType, p1: GetOpportunityListRequest): GetOpportunityListResponse =
        p0.getOpportunityList(p1)
}
