/*
 * Wraps serviceId of one stored ApplicationWebServicesClient as a no-argument function that
 * returns the client's service id string each time it is invoked.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import org.pelvizo.research.grants.gg.ApplicationWebServicesClient

internal class PackageDetailsControllerFormsPackageOpportunityDetailsClosure1x2(receiver: Any?) : FunctionReferenceImpl(0, receiver, ApplicationWebServicesClient::class.java, "serviceId", "serviceId()Ljava/lang/String;", 0),
        Function0<String> {
    override fun invoke(): String {
        // Each call asks the client again; nothing is cached in this reference.
        return (receiver as ApplicationWebServicesClient).serviceId()
    }
}
