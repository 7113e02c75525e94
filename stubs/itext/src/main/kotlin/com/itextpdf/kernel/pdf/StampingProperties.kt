// Stand-in for iText's StampingProperties, served by Apache PDFBox (see stubs/itext): append mode saves with PDFBox's
// incremental save.
package com.itextpdf.kernel.pdf

import com.itextpdf.commons.actions.contexts.IMetaInfo

class StampingProperties {
    internal var appendMode = false
        private set

    /** Kept only: PDFBox counts no events. */
    internal var metaInfo: IMetaInfo? = null
        private set

    fun useAppendMode(): StampingProperties = apply { appendMode = true }

    fun setEventCountingMetaInfo(metaInfo: IMetaInfo): StampingProperties = apply { this.metaInfo = metaInfo }
}
