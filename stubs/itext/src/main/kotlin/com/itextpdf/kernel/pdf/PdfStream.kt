// Stand-in for iText's PdfStream, served by Apache PDFBox (see stubs/itext): a PDF stream backed by a PDFBox COSStream.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSStream

class PdfStream internal constructor(private val stream: COSStream) : PdfDictionary(stream) {
    /** The decoded contents. */
    val bytes: ByteArray
        get() = stream.createInputStream().use { it.readAllBytes() }

    override fun getCOSObject(): COSStream = stream
}
