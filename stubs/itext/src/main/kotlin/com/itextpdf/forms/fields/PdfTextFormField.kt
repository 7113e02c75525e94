// Stand-in for iText's PdfTextFormField, served by Apache PDFBox (see stubs/itext): a text field through PDFBox's PDTextField.
package com.itextpdf.forms.fields

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField

/**
 * maxLen is -1 when there is no /MaxLen, while iText's getMaxLen gives 0.
 */
class PdfTextFormField internal constructor(private val text: PDTextField, document: PDDocument) : PdfFormField(text, document) {
    /** /MaxLen; -1 when there is none. */
    val maxLen: Int
        get() = text.maxLen
}
