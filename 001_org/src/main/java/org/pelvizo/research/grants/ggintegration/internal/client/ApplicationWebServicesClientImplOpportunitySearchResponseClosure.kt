package org.pelvizo.research.grants.ggintegration.internal.client

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetOpportunityListResponse

// adapting a function signature as a Kotlin function
internal object ApplicationWebServicesClientImplOpportunitySearchResponseClosure : (
    ApplicantWebServicesPortType, GetOpportunityListRequest?
) -> GetOpportunityListResponse by ApplicantWebServicesPortType::getOpportunityList
