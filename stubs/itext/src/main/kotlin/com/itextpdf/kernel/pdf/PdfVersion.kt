// Stand-in for iText's PdfVersion, served by Apache PDFBox (see stubs/itext): the version PDFBox reads from the header
// and catalog, printed as in the file header ("PDF-1.7").
package com.itextpdf.kernel.pdf

class PdfVersion internal constructor(private val version: Float) {
    override fun toString() = "PDF-$version"
}
