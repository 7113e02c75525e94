/*
 * Binds a property reference to lastUpdatedDate on one GgSynopsisAttachment, identified by its
 * getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachment

class SynopsisAttachmentLastUpdatedDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisAttachment::class.java,
        "lastUpdatedDate",
        "getLastUpdatedDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the current value on each call; a null or other-typed receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisAttachment).lastUpdatedDate
}
