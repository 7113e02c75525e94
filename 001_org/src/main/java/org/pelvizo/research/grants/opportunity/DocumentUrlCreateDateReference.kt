/*
 * Binds a property reference to createDate, not createdDate, on one GgSynopsisDocumentUrl, matched
 * by getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisDocumentUrl

class DocumentUrlCreateDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisDocumentUrl::class.java,
        "createDate",
        "getCreateDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisDocumentUrl).createDate
}
