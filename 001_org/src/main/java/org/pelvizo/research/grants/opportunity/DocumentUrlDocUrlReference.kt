/*
 * Binds a property reference to the docUrl string of one GgSynopsisDocumentUrl, identified by its
 * getter signature.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.ggintegration.GgSynopsisDocumentUrl

class DocumentUrlDocUrlReference(receiver: Any?) :
    PropertyReference0Impl(
        receiver,
        GgSynopsisDocumentUrl::class.java,
        "docUrl",
        "getDocUrl()Ljava/lang/String;",
        0,
    ) {
    /**
     * Reads the value on each call; a wrong receiver makes the cast throw.
     */
    override fun get(): Any? = (receiver as GgSynopsisDocumentUrl).docUrl
}
