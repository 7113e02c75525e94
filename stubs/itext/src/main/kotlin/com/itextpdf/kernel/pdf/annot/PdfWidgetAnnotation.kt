// Stand-in for iText's PdfWidgetAnnotation, served by Apache PDFBox (see stubs/itext): a widget through PDFBox's
// PDAnnotationWidget.
package com.itextpdf.kernel.pdf.annot

import com.itextpdf.kernel.pdf.PdfArray
import com.itextpdf.kernel.pdf.PdfPage
import com.itextpdf.kernel.pdf.toPdfObject
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget

/**
 * Without /Rect, rectangle gives [0 0 0 0] here, where iText gives null.
 */
class PdfWidgetAnnotation internal constructor(private val widget: PDAnnotationWidget, private val document: PDDocument) {
    /** /Rect: lower-left x, lower-left y, upper-right x, upper-right y. */
    val rectangle: PdfArray
        get() = (widget.rectangle ?: PDRectangle(0f, 0f)).cosArray.toPdfObject() as PdfArray

    /** The page named by /P, else the page whose /Annots holds the widget; null when none does. */
    val page: PdfPage?
        get() = (widget.page ?: document.pages.firstOrNull { page -> page.annotations.any { it.cosObject === widget.cosObject } })
            ?.let(::PdfPage)
}
