/*
 * Helpers for iText PDF objects. copyAttachmentsTo walks the source catalog's EmbeddedFiles name
 * tree and re-adds each entry to the target document. Entries with an EF dictionary are copied as
 * embedded bytes, and all others as external file references. toList flattens a PDF value into
 * strings, and dataDescription finds the XFA data-description node.
 */
package org.pelvizo.research.pdf.sys.extensions

import com.itextpdf.forms.xfa.XfaForm
import com.itextpdf.kernel.pdf.PdfArray
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfObject
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.filespec.PdfFileSpec
import org.w3c.dom.Node

/**
 * Index positions in a PDF rectangle array, ordered left, bottom, right, top.
 */
const val RECTANGLE_LEFT = 0
const val RECTANGLE_BOTTOM = 1
const val RECTANGLE_RIGHT = 2
const val RECTANGLE_TOP = 3

const val ADOBE_DATA_DESCRIPTION_NS = "http://ns.adobe.com/data-description/"
const val ADOBE_DATA_DESCRIPTION = "dataDescription"

/**
 * copy all of the PDF document's attachments to the specified document
 */
fun PdfDocument.copyAttachmentsTo(document: PdfDocument) {

    // The !! throws if the name tree has no names map, and a value that is not a dictionary throws
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    catalog.getNameTree(PdfName.EmbeddedFiles).names!!.map { (key: PdfString, value) ->
        key.value to (value as PdfDictionary)
    }.forEach { (file, attachment) ->
        if (attachment.containsKey(PdfName.EF)) {
            // Bytes come from the F stream inside the EF dictionary.
            val attachmentBytes =
                (attachment.get(PdfName.EF) as PdfDictionary).getAsStream(PdfName.F).bytes
            // The null argument means no file parameters. Description, file name, subtype and
            // relationship are carried over when present.
            document.addFileAttachment(
                file,
                PdfFileSpec.createEmbeddedFileSpec(
                    document,
                    attachmentBytes,
                    attachment.getAsString(PdfName.Desc)?.value,
                    attachment.getAsString(PdfName.F)?.value,
                    attachment.getAsName(PdfName.Subtype),
                    null,
                    attachment.getAsName(PdfName.AFRelationship),
                )
            )
        } else {
            // Without EF there are no bytes to copy, so only the F path and relationship are kept.
            document.addFileAttachment(
                file,
                PdfFileSpec.createExternalFileSpec(
                    document,
                    attachment.getAsString(PdfName.F)?.value,
                    attachment.getAsName(PdfName.AFRelationship),
                )
            )
        }
    }
}

/**
 * For example, an array [a null b] gives ["a","b"], null gives an empty list, and a single name
 * gives a one-element list.
 */
fun PdfObject?.toList(): List<String> =
    if (this is PdfArray) this.filterNotNull().map(PdfObject::toString).toList() else if (this == null) emptyList() else listOf(this.toString())

/**
 * Takes the first matching element and throws NullPointerException if there is no DOM or no match.
 */
val XfaForm.dataDescription: Node
    get() = domDocument?.getElementsByTagNameNS(ADOBE_DATA_DESCRIPTION_NS, ADOBE_DATA_DESCRIPTION)?.item(0)!!
