// Stand-in for iText's PdfFontFactory, served by Apache PDFBox (see stubs/itext): the standard 14 fonts as PDFBox PDType1Fonts.
package com.itextpdf.kernel.font

import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts

class PdfFontFactory private constructor() {
    /**
     * createFont here takes only standard font names, while iText's also takes a font file path.
     */
    companion object {
        /** One of the standard 14 fonts by its name (see StandardFonts); an unknown name throws IllegalArgumentException. */
        @JvmStatic
        fun createFont(fontProgram: String): PdfFont =
            PdfFont(PDType1Font(requireNotNull(Standard14Fonts.getMappedFontName(fontProgram)) { "Not a standard font: $fontProgram" }))
    }
}
