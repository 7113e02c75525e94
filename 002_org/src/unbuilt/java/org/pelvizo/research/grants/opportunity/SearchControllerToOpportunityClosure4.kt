/*
 * A single shared read-only reference to Opportunity.closeDate, typed java.time.LocalDate, read
 * from the Opportunity passed to each get.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object SearchControllerToOpportunityClosure4 : PropertyReference1Impl(Opportunity::class.java, "closeDate",
        "getCloseDate()Ljava/time/LocalDate;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Opportunity).closeDate
    }
}
