/*
 * Binds a property reference to one GgSynopsisAttachmentFolder's createdDate, identified by name
 * and getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentFolder

class AttachmentFolderCreatedDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisAttachmentFolder::class.java,
        "createdDate",
        "getCreatedDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the current value on each call; a null or other-typed receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisAttachmentFolder).createdDate
}
