/*
 * A single shared read-only reference to the boolean NihDetails.pageLimitException, read from the
 * NihDetails passed to each get.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToNihDetailsClosure10 : PropertyReference1Impl(NihDetails::class.java, "pageLimitException", "getPageLimitException()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NihDetails).pageLimitException
    }
}
