/*
 * Provides one shared Function2 object. Given a validation service stub and a request that may be
 * null, it calls the stub's validateApplication and returns its response, which may be null. The
 * FunctionReferenceImpl arguments record the arity of 2, the owner class, the method name and the
 * JVM signature for reflection.
 */
package org.pelvizo.research.grants.nihintegration.clients

import gov.nih.era.external.SubmissionValidationServiceStub
import gov.nih.era.svs.types.ValidateApplicationRequest
import gov.nih.era.svs.types.ValidateApplicationResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SubmissionValidationServiceClientImplIsConnectedThrowingClosure :
    FunctionReferenceImpl(
        2, SubmissionValidationServiceStub::class.java, "validateApplication",
        "validateApplication(Lgov/nih/era/svs/types/ValidateApplicationRequest;)Lgov/nih/era/svs/types/ValidateApplicationResponse;",
        0
    ),
    Function2<SubmissionValidationServiceStub, ValidateApplicationRequest?, ValidateApplicationResponse?>
{
    override fun invoke(
        p0: SubmissionValidationServiceStub,
        p1: ValidateApplicationRequest?
    ): ValidateApplicationResponse? = p0.validateApplication(p1)
}
