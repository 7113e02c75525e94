// Stand-in for iText's PdfChoiceFormField, served by Apache PDFBox (see stubs/itext): a list or combo box through
// PDFBox's PDChoice.
package com.itextpdf.forms.fields

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice

class PdfChoiceFormField internal constructor(private val choice: PDChoice, document: PDDocument) : PdfFormField(choice, document) {
    /** Selects the given option values (several only when the field is multi-select) and rebuilds the appearance. */
    fun setListSelected(optionValues: Array<String>): PdfChoiceFormField = apply {
        if (optionValues.size == 1 && !choice.isMultiSelect) choice.setValue(optionValues[0]) else choice.setValue(optionValues.toList())
    }
}
