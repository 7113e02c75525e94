// Stand-in for iText's StampingProperties, served by Apache PDFBox (see stubs/itext): append mode saves with PDFBox's
// incremental save.
package com.itextpdf.kernel.pdf

import com.itextpdf.commons.actions.contexts.IMetaInfo

class StampingProperties {
    internal var appendMode = false
        private set

    fun useAppendMode(): StampingProperties = apply { appendMode = true }

    /** Accepted and dropped: PDFBox counts no events. */
    fun setEventCountingMetaInfo(metaInfo: IMetaInfo): StampingProperties = this
}
