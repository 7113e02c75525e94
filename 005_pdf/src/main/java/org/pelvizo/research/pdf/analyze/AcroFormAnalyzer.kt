package org.pelvizo.research.pdf.analyze

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.kernel.pdf.PdfDocument
import org.pelvizo.research.pdf.sys.model.Message

/**
 * The second element of the pair carries messages produced while reading the form.
 */
interface AcroFormAnalyzer {

    /** Returns the AcroForm associated with the Document Catalog, if one is present */
    fun getAcroForm(document: PdfDocument, pdfAcroForm: PdfAcroForm?): Pair<AcroForm, List<Message>>
}
