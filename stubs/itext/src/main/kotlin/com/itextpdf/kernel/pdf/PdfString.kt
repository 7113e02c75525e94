// Stand-in for iText's PdfString, served by Apache PDFBox (see stubs/itext): a PDF string backed by a PDFBox COSString.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSString

class PdfString internal constructor(private val string: COSString) : PdfObject() {
    constructor(value: String) : this(COSString(value))

    val value: String
        get() = string.string

    override fun getCOSObject(): COSString = string

    override fun equals(other: Any?) = other is PdfString && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}
