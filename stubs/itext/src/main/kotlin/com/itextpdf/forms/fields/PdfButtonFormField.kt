// Stand-in for iText's PdfButtonFormField, served by Apache PDFBox (see stubs/itext): a check box, radio button or push
// button through PDFBox's PDButton.
package com.itextpdf.forms.fields

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.form.PDButton

class PdfButtonFormField internal constructor(private val button: PDButton, document: PDDocument) : PdfFormField(button, document) {
    val isRadio: Boolean
        get() = button.isRadioButton

    val isPushButton: Boolean
        get() = button.isPushButton
}
