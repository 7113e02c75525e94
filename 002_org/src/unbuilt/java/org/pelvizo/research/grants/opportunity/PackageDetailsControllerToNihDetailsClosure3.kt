/*
 * Gives get and set access to aidsRelatedCode on one bound FOAInfoType, stored as a nullable
 * String.
 */
package org.pelvizo.research.grants.opportunity

import gov.nih.era.sads.types.FOAInfoType
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PackageDetailsControllerToNihDetailsClosure3(receiver: Any?) : MutablePropertyReference0Impl(receiver, FOAInfoType::class.java, "aidsRelatedCode", "getAidsRelatedCode()Ljava/lang/String;", 2) {
    override fun get(): Any? {
        return (receiver as FOAInfoType).aidsRelatedCode
    }

    /**
     * Null is written as is; a value that is not a String throws during the cast, so the field
     * keeps its old value.
     */
    override fun set(value: Any?) {
        (receiver as FOAInfoType).aidsRelatedCode = value as String?
    }
}
