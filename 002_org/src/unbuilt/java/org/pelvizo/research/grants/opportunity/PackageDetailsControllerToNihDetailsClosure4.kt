/*
 * A single shared read-only reference to the boolean NihDetails.aidsRelated, reading from the
 * NihDetails handed to each get.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToNihDetailsClosure4 : PropertyReference1Impl(NihDetails::class.java, "aidsRelated", "getAidsRelated()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NihDetails).aidsRelated
    }
}
