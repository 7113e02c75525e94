/*
 * Provides one shared Function2 object. Given an image service stub and a request that may be
 * null, it calls the stub's generateFormImage and returns the resulting ImageResponse, which may
 * be null. The FunctionReferenceImpl arguments record the arity of 2, the owner class, the method
 * name and the JVM signature for reflection.
 */
package org.pelvizo.research.grants.nihintegration.clients

import gov.nih.era.external.SubmissionImageServiceStub
import gov.nih.era.submissionimageservice.FormWithAttachmentsRequest
import gov.nih.era.submissionimageservice.ImageResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// kotlin class for function reference
internal object SubmissionImageServiceClientImplIsConnectedThrowingClosure :
    FunctionReferenceImpl(
        2, SubmissionImageServiceStub::class.java, "generateFormImage",
        "generateFormImage(Lgov/nih/era/submissionimageservice/FormWithAttachmentsRequest;)Lgov/nih/era/submissionimageservice/ImageResponse;",
        0
    ),
    Function2<SubmissionImageServiceStub, FormWithAttachmentsRequest?, ImageResponse?>
{
    override fun invoke(
        p0: SubmissionImageServiceStub,
        p1: FormWithAttachmentsRequest?
    ): ImageResponse? = p0.generateFormImage(p1)
}
