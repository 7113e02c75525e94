/*
 * Gives get and set access to projectCostExceptionFlag on one bound FOAInfoType, stored as a
 * nullable String.
 */
package org.pelvizo.research.grants.opportunity

import gov.nih.era.sads.types.FOAInfoType
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PackageDetailsControllerToNihDetailsClosure7(receiver: Any?) : MutablePropertyReference0Impl(receiver, FOAInfoType::class.java, "projectCostExceptionFlag", "getProjectCostExceptionFlag()Ljava/lang/String;", 2) {
    override fun get(): Any? {
        return (receiver as FOAInfoType).projectCostExceptionFlag
    }

    /**
     * Null is written as is; a value that is not a String throws during the cast, so the field
     * keeps its previous content.
     */
    override fun set(value: Any?) {
        (receiver as FOAInfoType).projectCostExceptionFlag = value as String?
    }
}
