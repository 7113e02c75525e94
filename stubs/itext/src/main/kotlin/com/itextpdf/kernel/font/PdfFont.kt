// Stand-in for iText's PdfFont, served by Apache PDFBox (see stubs/itext): a PDFBox PDFont.
package com.itextpdf.kernel.font

import org.apache.pdfbox.pdmodel.font.PDFont

class PdfFont internal constructor(internal val pdFont: PDFont)
