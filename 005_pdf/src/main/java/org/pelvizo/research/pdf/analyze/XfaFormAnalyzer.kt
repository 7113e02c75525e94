package org.pelvizo.research.pdf.analyze

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.kernel.pdf.PdfDocument

import org.pelvizo.research.pdf.sys.model.Message

/**
 * Analysis messages come back in the Pair next to the form, and pdfAcroForm may be null.
 */
public interface XfaFormAnalyzer {
    /**
     * Returns information about the XFA form of a document together with
     * any messages produced while analyzing it.
     */
    public fun getXfaForm(
        document: PdfDocument,
        pdfAcroForm: PdfAcroForm?,
        baseUrl: String,
        showXfaForm: Boolean,
        rootXfaUri: String?,
        pdfFileName: String
    ): Pair<XfaForm, List<Message>>
}
