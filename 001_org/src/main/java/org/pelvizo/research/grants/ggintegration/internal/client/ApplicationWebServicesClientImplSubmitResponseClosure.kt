package org.pelvizo.research.grants.ggintegration.internal.client

import gov.brivonia.apply.services.applicantwebservices_v2.ApplicantWebServicesPortType
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationRequest
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationResponse

// adapting a function signature as a Kotlin function
internal object ApplicationWebServicesClientImplSubmitResponseClosure : (
    ApplicantWebServicesPortType, SubmitApplicationRequest?
) -> SubmitApplicationResponse by ApplicantWebServicesPortType::submitApplication
