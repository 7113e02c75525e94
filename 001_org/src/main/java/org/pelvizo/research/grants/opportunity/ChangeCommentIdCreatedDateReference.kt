/*
 * Binds a property reference to the createdDate of one GgSynopsisAttachmentChangeCommentId,
 * identified by its getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentChangeCommentId

class ChangeCommentIdCreatedDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisAttachmentChangeCommentId::class.java,
        "createdDate",
        "getCreatedDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value each time; a null or other-typed receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisAttachmentChangeCommentId).createdDate
}
