/*
 * Exposes closeDate of one bound GgOpportunity as a read-only reference; the descriptor types the
 * date as a plain String.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.gg.GgOpportunity

internal class SearchControllerToOpportunityClosure3(receiver: Any?) : PropertyReference0Impl(receiver, GgOpportunity::class.java, "closeDate", "getCloseDate()Ljava/lang/String;", 0) {
    override fun get(): Any? {
        return (receiver as GgOpportunity).closeDate
    }
}
