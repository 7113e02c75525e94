/*
 * Binds a property reference to the linkUrl string of one GgSynopsisAttachment, identified by its
 * getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachment

class SynopsisAttachmentLinkUrlReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisAttachment::class.java,
        "linkUrl",
        "getLinkUrl()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisAttachment).linkUrl
}
