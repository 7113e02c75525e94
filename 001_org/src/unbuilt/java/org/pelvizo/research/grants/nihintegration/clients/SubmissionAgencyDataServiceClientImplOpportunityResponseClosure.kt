/*
 * Provides one shared Function2 object that takes an agency data service stub and a request that
 * may be null. It forwards the request to the stub's getFOAInfo and returns the response
 * unchanged. The superclass arguments give the arity, owner class, name and JVM signature used for
 * reflection.
 */
package org.pelvizo.research.grants.nihintegration.clients

import gov.nih.era.sads.external.ExternalSubmissionAgencyDataServiceStub
import gov.nih.era.sads.types.GetFOAInfoRequest
import gov.nih.era.sads.types.GetFOAInfoResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SubmissionAgencyDataServiceClientImplOpportunityResponseClosure :
    FunctionReferenceImpl(
        2, ExternalSubmissionAgencyDataServiceStub::class.java, "getFOAInfo",
        "getFOAInfo(Lgov/nih/era/sads/types/GetFOAInfoRequest;)Lgov/nih/era/sads/types/GetFOAInfoResponse;",
        0
    ),
    Function2<ExternalSubmissionAgencyDataServiceStub, GetFOAInfoRequest?, GetFOAInfoResponse?> {
    override fun invoke(
        p0: ExternalSubmissionAgencyDataServiceStub,
        p1: GetFOAInfoRequest?
    ): GetFOAInfoResponse? = p0.getFOAInfo(p1)
}
