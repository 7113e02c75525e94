/*
 * Binds a property reference to one GgSynopsisAttachmentFolder's lastUpdatedDate, identified by
 * name and getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentFolder

class AttachmentFolderLastUpdatedDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisAttachmentFolder::class.java,
        "lastUpdatedDate",
        "getLastUpdatedDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call, so later changes to the folder show through; a wrong receiver
     * makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisAttachmentFolder).lastUpdatedDate
}
