/*
 * A single shared read-only reference to the boolean NihDetails.projectPeriodExcepLT5Y; the
 * NihDetails to read from is supplied on each get call.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToNihDetailsClosure12 : PropertyReference1Impl(NihDetails::class.java, "projectPeriodExcepLT5Y", "getProjectPeriodExcepLT5Y()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NihDetails).projectPeriodExcepLT5Y
    }
}
