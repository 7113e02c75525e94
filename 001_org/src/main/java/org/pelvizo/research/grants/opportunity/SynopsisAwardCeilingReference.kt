/*
 * Binds a property reference to awardCeiling on one GgSynopsis, which its getter signature types
 * as a String.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsis

class SynopsisAwardCeilingReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsis::class.java,
        "awardCeiling",
        "getAwardCeiling()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsis).awardCeiling
}
