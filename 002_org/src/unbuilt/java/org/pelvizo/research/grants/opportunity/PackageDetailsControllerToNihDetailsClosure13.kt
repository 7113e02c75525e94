/*
 * Gives get and set access to diversityFlag on one bound FOAInfoType, stored as a nullable String.
 */
package org.pelvizo.research.grants.opportunity

import gov.nih.era.sads.types.FOAInfoType
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PackageDetailsControllerToNihDetailsClosure13(receiver: Any?) : MutablePropertyReference0Impl(receiver, FOAInfoType::class.java, "diversityFlag", "getDiversityFlag()Ljava/lang/String;", 2) {
    override fun get(): Any? {
        return (receiver as FOAInfoType).diversityFlag
    }

    /**
     * Null passes the cast and is written; any other non-String value throws and nothing is
     * written.
     */
    override fun set(value: Any?) {
        (receiver as FOAInfoType).diversityFlag = value as String?
    }
}
