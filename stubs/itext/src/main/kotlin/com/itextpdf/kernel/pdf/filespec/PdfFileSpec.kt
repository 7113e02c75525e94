// Stand-in for iText's PdfFileSpec, served by Apache PDFBox (see stubs/itext): a file specification built with PDFBox's
// PDComplexFileSpecification and PDEmbeddedFile.
package com.itextpdf.kernel.pdf.filespec

import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import java.io.ByteArrayInputStream
import java.util.GregorianCalendar
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile

class PdfFileSpec private constructor(internal val spec: PDComplexFileSpecification) {
    companion object {
        private val AF_RELATIONSHIP = COSName.getPDFName("AFRelationship")

        /**
         * A file spec whose /EF holds [fileStore]: /F and /UF are [fileDisplay], /Desc is [description]; the stream
         * has [mimeType] as /Subtype and /Size and /ModDate (now) in its /Params, plus any [fileParameter] entries.
         */
        @JvmStatic
        fun createEmbeddedFileSpec(
            doc: PdfDocument,
            fileStore: ByteArray,
            description: String?,
            fileDisplay: String?,
            mimeType: PdfName?,
            fileParameter: PdfDictionary?,
            afRelationshipValue: PdfName?,
        ): PdfFileSpec {
            val file = PDEmbeddedFile(doc.pdDocument, ByteArrayInputStream(fileStore)).apply {
                mimeType?.let { cosObject.setItem(COSName.SUBTYPE, it.cosObject) }
                size = fileStore.size
                modDate = GregorianCalendar()
                fileParameter?.cosObject?.entrySet()?.forEach { (key, value) ->
                    cosObject.getCOSDictionary(COSName.PARAMS)?.setItem(key, value)
                }
            }
            return create(fileDisplay, afRelationshipValue).apply {
                fileDescription = description
                embeddedFile = file
                embeddedFileUnicode = file
            }.let(::PdfFileSpec)
        }

        /** A file spec naming [filePath] in /F and /UF, with no embedded stream. */
        @JvmStatic
        fun createExternalFileSpec(doc: PdfDocument, filePath: String?, afRelationshipValue: PdfName?): PdfFileSpec =
            PdfFileSpec(create(filePath, afRelationshipValue))

        private fun create(file: String?, afRelationship: PdfName?) = PDComplexFileSpecification().apply {
            this.file = file
            fileUnicode = file
            afRelationship?.let { cosObject.setItem(AF_RELATIONSHIP, it.cosObject) }
        }
    }
}
