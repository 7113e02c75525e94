// Stand-in for iText's PdfFormAnnotation, served by Apache PDFBox (see stubs/itext): a field's widget through PDFBox's
// PDAnnotationWidget.
package com.itextpdf.forms.fields

import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget

class PdfFormAnnotation internal constructor(private val widget: PDAnnotationWidget) {
    /** 1 hidden, 2 visible but not printed, 3 hidden but printed, 4 visible (and printed); sets the annotation flags. */
    fun setVisibility(visibility: Int): PdfFormAnnotation = apply {
        widget.isHidden = visibility == HIDDEN
        widget.isNoView = visibility == HIDDEN_BUT_PRINTABLE
        widget.isPrinted = visibility == VISIBLE || visibility == HIDDEN_BUT_PRINTABLE
    }

    private companion object {
        const val HIDDEN = 1
        const val HIDDEN_BUT_PRINTABLE = 3
        const val VISIBLE = 4
    }
}
