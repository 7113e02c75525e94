/*
 * Gives get and set access to projectPeriodExcepLT5YFlag on one bound FOAInfoType, a nullable
 * String, so the caller can read and write it through one reference object.
 */
package org.pelvizo.research.grants.opportunity

import gov.nih.era.sads.types.FOAInfoType
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PackageDetailsControllerToNihDetailsClosure11(receiver: Any?) : MutablePropertyReference0Impl(receiver, FOAInfoType::class.java, "projectPeriodExcepLT5YFlag", "getProjectPeriodExcepLT5YFlag()Ljava/lang/String;", 2) {
    override fun get(): Any? {
        return (receiver as FOAInfoType).projectPeriodExcepLT5YFlag
    }

    /**
     * A null value is stored as is; a non-String value throws a ClassCastException before any
     * assignment happens.
     */
    override fun set(value: Any?) {
        (receiver as FOAInfoType).projectPeriodExcepLT5YFlag = value as String?
    }
}
