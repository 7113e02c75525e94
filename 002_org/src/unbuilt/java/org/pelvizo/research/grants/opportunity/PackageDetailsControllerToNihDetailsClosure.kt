/*
 * Gives get and set access to directPhaseII on one bound FOAInfoType, where the value is held as a
 * nullable String.
 */
package org.pelvizo.research.grants.opportunity

import gov.nih.era.sads.types.FOAInfoType
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PackageDetailsControllerToNihDetailsClosure(receiver: Any?) : MutablePropertyReference0Impl(receiver, FOAInfoType::class.java, "directPhaseII", "getDirectPhaseII()Ljava/lang/String;", 2) {
    override fun get(): Any? {
        return (receiver as FOAInfoType).directPhaseII
    }

    /**
     * Null is accepted; a value that is not a String fails the cast, and the field is left
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as FOAInfoType).directPhaseII = value as String?
    }
}
