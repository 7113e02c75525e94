/*
 * Binds a property reference to numberOfAwards on one GgSynopsis, typed as a String, not a number.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsis

class SynopsisNumberOfAwardsReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsis::class.java,
        "numberOfAwards",
        "getNumberOfAwards()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsis).numberOfAwards
}
