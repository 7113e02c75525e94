// Stand-in for iText's PdfDate, served by Apache PDFBox (see stubs/itext): PDF date strings decoded by PDFBox's DateConverter.
package com.itextpdf.kernel.pdf

import java.util.Calendar
import org.apache.pdfbox.util.DateConverter

class PdfDate private constructor() {
    companion object {
        /** The date of a PDF date string (D:YYYYMMDDHHmmSSOHH'mm), null when it is not one. */
        @JvmStatic
        fun decode(date: String): Calendar? = DateConverter.toCalendar(date)
    }
}
