/*
 * Wraps the opportunity lookup of one stored ApplicationWebServicesClient as a one-argument
 * function from String to OpportunityDetails, so callers can pass the client's lookup wherever
 * such a function is expected.
 */
package org.pelvizo.research.grants.opportunity

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import org.pelvizo.research.grants.gg.ApplicationWebServicesClient

internal class PackageDetailsControllerFormsPackageOpportunityDetailsClosure1x1(receiver: Any?) : FunctionReferenceImpl(1, receiver, ApplicationWebServicesClient::class.java,
        "opportunity", "opportunity(Ljava/lang/String;)Lgov/brivonia/apply/system/applicantcommonelements_v1/OpportunityDetails;", 0),
        Function1<String, OpportunityDetails> {
    override fun invoke(p1: String): OpportunityDetails {
        // The stored receiver is cast on every call, so a receiver that is not an
        // ApplicationWebServicesClient fails here and not when the reference is built.
        return (receiver as ApplicationWebServicesClient).opportunity(p1)
    }
}
