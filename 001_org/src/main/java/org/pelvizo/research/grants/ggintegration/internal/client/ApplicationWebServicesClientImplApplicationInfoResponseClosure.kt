package org.pelvizo.research.grants.ggintegration.internal.client

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationInfoRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationInfoResponse

// adapting a function signature as a Kotlin function
internal object ApplicationWebServicesClientImplApplicationInfoResponseClosure : (
    ApplicantWebServicesPortType, GetApplicationInfoRequest?
) -> GetApplicationInfoResponse by ApplicantWebServicesPortType::getApplicationInfo
