/*
 * Binds a property reference to responseDate on one GgSynopsis, identified by its getter
 * signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsis

class SynopsisResponseDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsis::class.java,
        "responseDate",
        "getResponseDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsis).responseDate
}
