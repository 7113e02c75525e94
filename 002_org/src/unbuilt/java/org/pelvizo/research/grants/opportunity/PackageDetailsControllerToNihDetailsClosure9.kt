/*
 * Gives get and set access to pageLimitExceptionFlag on one bound FOAInfoType, stored as a
 * nullable String.
 */
package org.pelvizo.research.grants.opportunity

import gov.nih.era.sads.types.FOAInfoType
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PackageDetailsControllerToNihDetailsClosure9(receiver: Any?) : MutablePropertyReference0Impl(receiver, FOAInfoType::class.java, "pageLimitExceptionFlag", "getPageLimitExceptionFlag()Ljava/lang/String;", 2) {
    override fun get(): Any? {
        return (receiver as FOAInfoType).pageLimitExceptionFlag
    }

    /**
     * Null is accepted; a value that is not a String throws during the cast, so the field keeps
     * its previous content.
     */
    override fun set(value: Any?) {
        (receiver as FOAInfoType).pageLimitExceptionFlag = value as String?
    }
}
