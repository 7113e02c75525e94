/*
 * Binds a property reference to awardFloor on one GgSynopsis, which its getter signature types as
 * a String.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsis

class SynopsisAwardFloorReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsis::class.java,
        "awardFloor",
        "getAwardFloor()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsis).awardFloor
}
