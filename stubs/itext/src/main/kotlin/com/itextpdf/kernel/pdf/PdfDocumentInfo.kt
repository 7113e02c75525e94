// Stand-in for iText's PdfDocumentInfo, served by Apache PDFBox (see stubs/itext): the Info dictionary through PDFBox's
// PDDocumentInformation.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.pdmodel.PDDocumentInformation

class PdfDocumentInfo internal constructor(private val info: PDDocumentInformation) {
    val title: String? get() = info.title
    val author: String? get() = info.author
    val subject: String? get() = info.subject
    val keywords: String? get() = info.keywords
    val creator: String? get() = info.creator
    val producer: String? get() = info.producer
}
