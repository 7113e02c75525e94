/*
 * Binds a property reference to the commentsDate of one GgSynopsisAttachmentChangeCommentId,
 * identified by its getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentChangeCommentId

class ChangeCommentIdCommentsDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisAttachmentChangeCommentId::class.java,
        "commentsDate",
        "getCommentsDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value each time; the receiver given at construction must be that type, or the cast
     * throws.
     */
    override fun get(): Any? = (receiver as GgSynopsisAttachmentChangeCommentId).commentsDate
}
