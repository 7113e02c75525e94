// Stand-in for iText's PdfWriter, served by Apache PDFBox (see stubs/itext): holds the target stream that PdfDocument
// saves to with PDFBox when it is closed.
package com.itextpdf.kernel.pdf

import java.io.Closeable
import java.io.OutputStream

class PdfWriter(internal val output: OutputStream) : Closeable {
    /** PDFBox has no resource de-duplication on save; the setting is accepted and has no effect. */
    fun setSmartMode(smartMode: Boolean): PdfWriter = this

    override fun close() = output.close()
}
