// Stand-in for iText's PdfDocument, served by Apache PDFBox (see stubs/itext): a PDFBox PDDocument opened from a
// PdfReader and/or saved to a PdfWriter when closed.
package com.itextpdf.kernel.pdf

import com.itextpdf.forms.PdfPageFormCopier
import com.itextpdf.kernel.exceptions.BadPasswordException
import com.itextpdf.kernel.pdf.filespec.PdfFileSpec
import java.io.Closeable
import java.io.FilterOutputStream
import java.io.OutputStream
import java.util.IdentityHashMap
import org.apache.pdfbox.cos.COSArray
import org.apache.pdfbox.cos.COSBase
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.cos.COSNull
import org.apache.pdfbox.cos.COSStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageTree
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm

class PdfDocument private constructor(
    @get:JvmName("pdDocument") internal val pdDocument: PDDocument,
    private val writer: PdfWriter?,
    private val properties: StampingProperties,
    private val reader: PdfReader?,
) : Closeable {
    private var copyOutlines = false

    /** Opens the reader's PDF to change it; it is saved to the writer on close. An encrypted PDF is refused. */
    constructor(reader: PdfReader, writer: PdfWriter, properties: StampingProperties) :
        this(forWriting(reader.load()), writer, properties, reader)

    /** Opens the reader's PDF to read it. */
    constructor(reader: PdfReader, properties: StampingProperties) : this(reader.load(), null, properties, reader)

    /** A new, empty PDF, saved to the writer on close. */
    constructor(writer: PdfWriter, properties: StampingProperties) : this(PDDocument(), writer, properties, null)

    val documentInfo: PdfDocumentInfo
        get() = PdfDocumentInfo(pdDocument.documentInformation)

    val numberOfPages: Int
        get() = pdDocument.numberOfPages

    val pdfVersion: PdfVersion
        get() = PdfVersion(pdDocument.version)

    val catalog: PdfCatalog
        get() = PdfCatalog(pdDocument)

    /** Page numbers run from 1. */
    fun getPageNumber(page: PdfPage): Int = pdDocument.pages.indexOf(page.pdPage) + 1

    /** Makes copyPagesTo into this document also copy the outline entries that point at the copied pages. */
    fun initializeOutlines() {
        copyOutlines = true
    }

    fun addFileAttachment(key: String, fileSpec: PdfFileSpec) =
        catalog.getNameTree(PdfName.EmbeddedFiles).addEntry(key, fileSpec.spec.cosObject)

    /**
     * Copies pages pageFrom..pageTo (from 1) to the end of toDocument, with their annotations and, through the
     * form copier, the form fields of their widgets.
     */
    fun copyPagesTo(pageFrom: Int, pageTo: Int, toDocument: PdfDocument, copier: PdfPageFormCopier) {
        // Nothing is returned, while iText's copyPagesTo returns the copied pages.
        val sources = (pageFrom..pageTo).map { pdDocument.getPage(it - 1) }
        val cloner = Cloner(toDocument.pdDocument, sources.map { it.cosObject }.toSet())
        val copies = sources.map { source ->
            COSDictionary().also { cloner.copied[source.cosObject] = it }
        }
        sources.zip(copies).forEach { (source, copy) ->
            source.cosObject.entrySet().filter { it.key != COSName.PARENT }
                .forEach { (key, value) -> cloner.clone(value)?.let { copy.setItem(key, it) } }
            INHERITED.filter { !source.cosObject.containsKey(it) }.forEach { key ->
                cloner.clone(PDPageTree.getInheritableAttribute(source.cosObject, key))?.let { copy.setItem(key, it) }
            }
            toDocument.pdDocument.addPage(PDPage(copy))
        }
        copier.copyFields(pdDocument, toDocument.pdDocument, copies, cloner::clone)
        if (toDocument.copyOutlines) {
            pdDocument.documentCatalog.documentOutline?.let { outline ->
                val root = toDocument.pdDocument.documentCatalog.documentOutline
                    ?: PDDocumentOutline().also { toDocument.pdDocument.documentCatalog.documentOutline = it }
                copyOutline(outline, root, cloner.copied)
            }
        }
    }

    private fun copyOutline(from: PDOutlineNode, to: PDOutlineNode, pages: Map<COSBase, COSBase>) {
        from.children().forEach { item ->
            val page = item.findDestinationPage(pdDocument)?.let { pages[it.cosObject] as? COSDictionary }
            val target = if (page == null) to else PDOutlineItem().also {
                it.title = item.title
                it.setDestination(PDPage(page))
                to.addLast(it)
            }
            copyOutline(item, target, pages)
        }
    }

    /**
     * The writer's stream is flushed but left open, and the reader is not closed, while iText
     * closes both by default.
     */
    override fun close() {
        try {
            if (writer != null) {
                val output = object : FilterOutputStream(writer.output) {
                    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
                    override fun close() = flush()
                }
                if (properties.appendMode && reader != null) pdDocument.saveIncremental(output) else pdDocument.save(output)
            }
        } finally {
            pdDocument.close()
        }
    }

    /** Deep copies PDFBox objects into another document; pages outside the copied set are left out. */
    internal class Cloner(private val target: PDDocument, private val pages: Set<COSDictionary>) {
        val copied = IdentityHashMap<COSBase, COSBase>()

        fun clone(base: COSBase?): COSBase? {
            val value = base?.resolve() ?: return null
            copied[value]?.let { return it }
            return when (value) {
                is COSStream -> target.document.createCOSStream().also { copy ->
                    copied[value] = copy
                    value.entrySet().forEach { (key, item) -> clone(item)?.let { copy.setItem(key, it) } }
                    value.createRawInputStream().use { input -> copy.createRawOutputStream().use { input.transferTo(it) } }
                }
                is COSDictionary -> if (isOnOtherPage(value)) null else COSDictionary().also { copy ->
                    copied[value] = copy
                    value.entrySet().forEach { (key, item) -> clone(item)?.let { copy.setItem(key, it) } }
                }
                is COSArray -> COSArray().also { copy ->
                    copied[value] = copy
                    // a widget on another page is left out; a reference to another page becomes null
                    value.forEach { item ->
                        val itemCopy = clone(item)
                        if (itemCopy != null) copy.add(itemCopy) else if (isPage(item.resolve())) copy.add(COSNull.NULL)
                    }
                }
                else -> value
            }
        }

        /** A page not being copied, or an annotation on one. */
        private fun isOnOtherPage(dictionary: COSDictionary): Boolean =
            if (isPage(dictionary)) dictionary !in pages
            else (dictionary.getDictionaryObject(COSName.P) as? COSDictionary)?.let { it !in pages } ?: false

        private fun isPage(base: COSBase?) = base is COSDictionary && COSName.PAGE == base.getCOSName(COSName.TYPE)
    }

    companion object {
        private val INHERITED = listOf(COSName.RESOURCES, COSName.MEDIA_BOX, COSName.CROP_BOX, COSName.ROTATE)

        private fun forWriting(document: PDDocument): PDDocument {
            // Every encrypted PDF is refused because no password can be given, while iText accepts
            // one opened with its owner password.
            if (document.isEncrypted) {
                document.close()
                throw BadPasswordException("The PDF is encrypted; it is changed only with its owner password.")
            }
            return document
        }
    }
}
