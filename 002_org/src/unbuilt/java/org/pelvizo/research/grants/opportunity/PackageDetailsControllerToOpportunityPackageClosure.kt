/*
 * Exposes instructionsURL of one bound GgOpportunityPackageDetails as a read-only reference; its
 * descriptor declares a String result, not a URL.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.gg.GgOpportunityPackageDetails

internal class PackageDetailsControllerToOpportunityPackageClosure(receiver: Any?) : PropertyReference0Impl(receiver, GgOpportunityPackageDetails::class.java, "instructionsURL", "getInstructionsURL()Ljava/lang/String;", 0) {
    override fun get(): Any? {
        // Reads the current value on each get, so later changes to the bound object show through.
        return (receiver as GgOpportunityPackageDetails).instructionsURL
    }
}
