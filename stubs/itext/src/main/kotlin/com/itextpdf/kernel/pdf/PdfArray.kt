// Stand-in for iText's PdfArray, served by Apache PDFBox (see stubs/itext): a live view of a PDFBox COSArray; changes
// go to the document.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSArray

class PdfArray internal constructor(private val array: COSArray) : PdfObject(), Iterable<PdfObject?> {
    override fun getCOSObject(): COSArray = array

    override fun iterator(): Iterator<PdfObject?> = (0 until array.size()).map { array.getObject(it).toPdfObject() }.iterator()

    /** The number at [index]; callers read it from arrays of numbers such as /Rect. */
    fun getAsNumber(index: Int): PdfNumber = array.getObject(index).toPdfObject() as PdfNumber

    fun size(): Int = array.size()

    fun getAsDictionary(index: Int): PdfDictionary? = array.getObject(index).toPdfObject() as? PdfDictionary

    fun indexOf(obj: PdfObject): Int = indexOfFirst { it == obj }

    fun remove(index: Int) {
        array.remove(index)
    }

    fun clear() = array.clear()
}
