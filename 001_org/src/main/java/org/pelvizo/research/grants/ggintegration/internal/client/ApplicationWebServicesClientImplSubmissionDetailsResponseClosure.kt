package org.pelvizo.research.grants.ggintegration.internal.client

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetSubmissionListRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetSubmissionListResponse

// adapting a function signature as a Kotlin function
internal object ApplicationWebServicesClientImplSubmissionDetailsResponseClosure : (
    ApplicantWebServicesPortType, GetSubmissionListRequest?
) -> GetSubmissionListResponse by ApplicantWebServicesPortType::getSubmissionList
