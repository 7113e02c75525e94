/*
 * Binds a property reference to createdDate on one GgSynopsisDocumentUrl, distinct from the
 * createDate reference.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisDocumentUrl

class DocumentUrlCreatedDateReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisDocumentUrl::class.java,
        "createdDate",
        "getCreatedDate()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a null or other-typed receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisDocumentUrl).createdDate
}
