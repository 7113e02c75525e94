/*
 * A single shared read-only reference to Opportunity.postedDate, typed java.time.LocalDate, read
 * from the Opportunity passed to each get.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object SearchControllerToOpportunityClosure2 : PropertyReference1Impl(Opportunity::class.java, "postedDate",
        "getPostedDate()Ljava/time/LocalDate;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Opportunity).postedDate
    }
}
