/*
 * A single shared read-only reference to OpportunityPackageDetails.schemaURL, typed java.net.URL,
 * read from whichever instance is passed in.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToOpportunityPackageClosure3 : PropertyReference1Impl(OpportunityPackageDetails::class.java, "schemaURL",
        "getSchemaURL()Ljava/net/URL;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OpportunityPackageDetails).schemaURL
    }
}
