// Stand-in for iText's PdfPage, served by Apache PDFBox (see stubs/itext): a page of a PDFBox PDDocument.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.pdmodel.PDPage

class PdfPage internal constructor(internal val pdPage: PDPage)
