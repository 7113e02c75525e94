// Stand-in for iText's PdfNumber, served by Apache PDFBox (see stubs/itext): a PDF number backed by a PDFBox COSNumber.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSNumber

class PdfNumber internal constructor(private val number: COSNumber) : PdfObject() {
    val value: Double
        get() = if (number is org.apache.pdfbox.cos.COSInteger) number.longValue().toDouble() else number.floatValue().toDouble()

    fun floatValue(): Float = number.floatValue()

    override fun getCOSObject(): COSNumber = number

    override fun equals(other: Any?) = other is PdfNumber && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = number.toString()
}
