// Stand-in for iText's PdfName, served by Apache PDFBox (see stubs/itext): a PDF name backed by a PDFBox COSName.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSName

class PdfName(value: String) : PdfObject() {
    private val name: COSName = COSName.getPDFName(value)

    override fun getCOSObject(): COSName = name

    override fun equals(other: Any?) = other is PdfName && other.name == name

    override fun hashCode() = name.hashCode()

    /** The bare name, as field values and states are written elsewhere ("Off", not "/Off"). */
    override fun toString(): String = name.name

    /** The name without its slash and with #xx escapes decoded, e.g. "application/pdf". */
    val value: String get() = name.name

    companion object {
        @JvmField val AF = PdfName("AF")
        @JvmField val AFRelationship = PdfName("AFRelationship")
        @JvmField val Btn = PdfName("Btn")
        @JvmField val Desc = PdfName("Desc")
        @JvmField val EF = PdfName("EF")
        @JvmField val EmbeddedFiles = PdfName("EmbeddedFiles")
        @JvmField val F = PdfName("F")
        @JvmField val Kids = PdfName("Kids")
        @JvmField val ModDate = PdfName("ModDate")
        @JvmField val Names = PdfName("Names")
        @JvmField val Size = PdfName("Size")
        @JvmField val Subtype = PdfName("Subtype")
        @JvmField val UF = PdfName("UF")
        @JvmField val UseAttachments = PdfName("UseAttachments")
    }
}
