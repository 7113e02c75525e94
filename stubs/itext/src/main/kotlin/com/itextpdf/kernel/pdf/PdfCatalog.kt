// Stand-in for iText's PdfCatalog, served by Apache PDFBox (see stubs/itext): the document catalog of a PDFBox PDDocument.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument

class PdfCatalog internal constructor(private val document: PDDocument) {
    val pdfObject: PdfDictionary
        get() = document.documentCatalog.cosObject.toPdfObject() as PdfDictionary

    fun getNameTree(treeType: PdfName): PdfNameTree = PdfNameTree(document.documentCatalog.cosObject, treeType.cosObject)

    fun setPageMode(pageMode: PdfName): PdfCatalog = apply {
        document.documentCatalog.cosObject.setItem(COSName.PAGE_MODE, pageMode.cosObject)
    }
}
