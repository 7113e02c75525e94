package org.pelvizo.research.grants.ggintegration.internal.client

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationZipRequest
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationZipResponse

// adapting a function signature as a Kotlin function
internal object ApplicationWebServicesClientImplApplicationZipResponseClosure : (
    ApplicantWebServicesPortType, GetApplicationZipRequest?
) -> GetApplicationZipResponse by ApplicantWebServicesPortType::getApplicationZip
