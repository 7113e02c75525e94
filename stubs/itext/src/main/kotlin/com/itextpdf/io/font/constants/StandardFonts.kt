// Stand-in for iText's StandardFonts, served by Apache PDFBox (see stubs/itext): names of the standard 14 fonts.
package com.itextpdf.io.font.constants

/**
 * Only Helvetica is defined here, while iText's StandardFonts names all 14 standard fonts.
 */
object StandardFonts {
    const val HELVETICA = "Helvetica"
}
