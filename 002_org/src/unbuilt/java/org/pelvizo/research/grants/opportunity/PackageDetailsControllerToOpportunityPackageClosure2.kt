/*
 * A single shared read-only reference to OpportunityPackageDetails.instructionsUrl, typed
 * java.net.URL, read from the object passed to each get.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToOpportunityPackageClosure2 : PropertyReference1Impl(OpportunityPackageDetails::class.java, "instructionsUrl",
        "getInstructionsUrl()Ljava/net/URL;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OpportunityPackageDetails).instructionsUrl
    }
}
