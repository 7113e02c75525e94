/*
 * Provides one shared Function2 object. Given an agency data service stub and a request that may
 * be null, it calls the stub's getGrantStatus and returns its response, which may also be null.
 * The FunctionReferenceImpl arguments record the arity of 2, the owner class, the method name and
 * the JVM signature for reflection.
 */
package org.pelvizo.research.grants.nihintegration.clients

import gov.nih.era.sads.external.ExternalSubmissionAgencyDataServiceStub
import gov.nih.era.sads.types.GetGrantStatusRequest
import gov.nih.era.sads.types.GetGrantStatusResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// kotlin class for function reference
internal object SubmissionAgencyDataServiceClientImplIsConnectedThrowingClosure :
    FunctionReferenceImpl(
        2, ExternalSubmissionAgencyDataServiceStub::class.java, "getGrantStatus",
        "getGrantStatus(Lgov/nih/era/sads/types/GetGrantStatusRequest;)Lgov/nih/era/sads/types/GetGrantStatusResponse;",
        0
    ),
    Function2<ExternalSubmissionAgencyDataServiceStub, GetGrantStatusRequest?, GetGrantStatusResponse?>
{
    override fun invoke(
        p0: ExternalSubmissionAgencyDataServiceStub,
        p1: GetGrantStatusRequest?
    ): GetGrantStatusResponse? = p0.getGrantStatus(p1)
}
