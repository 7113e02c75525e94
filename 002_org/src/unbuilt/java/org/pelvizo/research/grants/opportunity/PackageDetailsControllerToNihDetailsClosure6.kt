/*
 * A single shared read-only reference to the boolean NihDetails.projectPeriodException; the
 * NihDetails instance is supplied on every get call.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToNihDetailsClosure6 : PropertyReference1Impl(NihDetails::class.java, "projectPeriodException", "getProjectPeriodException()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NihDetails).projectPeriodException
    }
}
