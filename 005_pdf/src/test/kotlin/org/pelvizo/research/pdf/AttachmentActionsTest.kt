/*
 * Runs the attachment put, pull and remove services directly through the shared run helper and
 * checks the embedded-files name tree of the PDFs they write. The first test chains them: put's
 * target is the source of both pull and remove, so put must succeed first. The second test builds
 * a name tree whose only entry sits in a kid node, to check that remove finds it there.
 */
package org.pelvizo.research.pdf

import java.io.File
import java.net.URI
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile
import org.apache.pdfbox.pdmodel.PageMode
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.pelvizo.research.pdf.attachment.Attachment
import org.pelvizo.research.pdf.attachment.AttachmentPullAction
import org.pelvizo.research.pdf.attachment.AttachmentPullActionServiceImpl
import org.pelvizo.research.pdf.attachment.AttachmentPutAction
import org.pelvizo.research.pdf.attachment.AttachmentPutActionServiceImpl
import org.pelvizo.research.pdf.attachment.AttachmentRemoveAction
import org.pelvizo.research.pdf.attachment.AttachmentRemoveActionServiceImpl
import org.pelvizo.research.pdf.link.HttpLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired

class AttachmentActionsTest : PdfActionTest() {
    @Autowired
    lateinit var putService: AttachmentPutActionServiceImpl

    @Autowired
    lateinit var pullService: AttachmentPullActionServiceImpl

    @Autowired
    lateinit var removeService: AttachmentRemoveActionServiceImpl

    /**
     * Lists only the names held at the root of the embedded-files tree, or an empty set when the
     * catalog has none. Entries kept in kid nodes are not seen.
     */
    private fun keys(link: Link?) = read(link) { PDDocumentNameDictionary(it.documentCatalog).embeddedFiles?.names?.keys.orEmpty() }

    @Test
    fun `attachmentPut embeds and links files, attachmentPull gives them back, attachmentRemove takes one out`() {
        // The five bytes of "hello" are the size the pull result is later expected to report.
        val note = File(testWork, "note.txt").apply { writeText("hello") }
        // "note" is embedded and associated, with a file name, description and MIME type. "far" is
        // only an HTTP link, neither embedded nor associated.
        val put = putService.run(
            AttachmentPutAction(
                "put", null, link(pagesPdf("P")), attachments = mapOf(
                    "note" to Attachment(true, true, link(note), "note.txt", "a note", mimeType = "text/plain"),
                    "far" to Attachment(false, false, HttpLink("https://files.example/far.pdf")),
                )
            )
        )

        assertEquals(Status.SUCCESS, put.status)
        assertEquals(setOf("note", "far"), keys(put.target))
        // Putting attachments also sets the catalog's page mode to USE_ATTACHMENTS.
        assertEquals(PageMode.USE_ATTACHMENTS, read(put.target) { it.documentCatalog.pageMode })

        val pulled = pullService.run(AttachmentPullAction("pull", null, put.target!!))

        assertEquals(Status.SUCCESS, pulled.status)
        val embedded = pulled.target.getValue("note")
        assertEquals(
            listOf(true, true, "note.txt", "a note", "text/plain", 5),
            embedded.let { listOf(it.embedded, it.associated, it.fileDisplay, it.description, it.mimeType, it.size) })
        // The embedded file is handed back as a file: URL whose content is the original text.
        assertEquals("hello", File(URI(embedded.location.url)).readText())
        assertEquals(listOf(false, false, "https://files.example/far.pdf"), pulled.target.getValue("far").let { listOf(it.embedded, it.associated, it.location.url) })

        // "gone" was never attached. The action still succeeds and reports that key in a message.
        val removed = removeService.run(AttachmentRemoveAction("remove", null, put.target!!, listOf("note", "gone")))

        assertEquals(Status.SUCCESS, removed.status)
        // Only messages whose key starts with attachment are compared, so other messages from the
        // run do not matter.
        assertEquals(listOf("attachment.key.not.found"), removed.messages.filter { it.key.startsWith("attachment") }.map { it.key })
        assertEquals(setOf("far"), keys(removed.target))
    }

    @Test
    fun `attachmentRemove takes out a file that the name tree keeps in a kid node`() {
        val pdf = pagesPdf("K") { doc ->
            val spec = PDComplexFileSpecification().apply { file = "kid.txt"; embeddedFile = PDEmbeddedFile(doc, "kid".byteInputStream()) }
            val kid = PDEmbeddedFilesNameTreeNode().apply { names = mapOf("kid" to spec) }
            doc.documentCatalog.names = PDDocumentNameDictionary(doc.documentCatalog).apply {
                // The root has kids and no names of its own, so the keys helper would see nothing
                // here.
                embeddedFiles = PDEmbeddedFilesNameTreeNode().apply { kids = listOf(kid) }
            }
        }
        val removed = removeService.run(AttachmentRemoveAction("remove", null, link(pdf), listOf("kid")))

        assertEquals(Status.SUCCESS, removed.status, removed.messages.toString())
        // getValue searches the kids too, so null means the entry is gone from the whole tree.
        assertNull(read(removed.target) { PDDocumentNameDictionary(it.documentCatalog).embeddedFiles.getValue("kid") })
    }
}
