/*
 * Runs the concat and split services directly and compares the text of each page of their outputs.
 * The first test feeds concat's target into split. The last test runs both in one job, so concat
 * can take every output of split through a wildcard action link.
 */
package org.pelvizo.research.pdf

import java.io.File
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.pdf.concat.ConcatAction
import org.pelvizo.research.pdf.concat.ConcatActionServiceImpl
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.split.SplitAction
import org.pelvizo.research.pdf.split.SplitActionServiceImpl
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired

class PageActionsTest : PdfActionTest() {
    @Autowired
    lateinit var concatService: ConcatActionServiceImpl

    @Autowired
    lateinit var splitService: SplitActionServiceImpl

    /**
     * Extracts each page's text on its own, trimmed, so a PDF reads back as its list of labels.
     */
    private fun texts(link: org.pelvizo.research.pdf.link.Link?) = read(link) { doc ->
        (1..doc.numberOfPages).map { page -> PDFTextStripper().apply { startPage = page; endPage = page }.getText(doc).trim() }
    }

    @Test
    fun `concat joins the pages of its sources in order, skipping one that is no pdf, and split gives a pdf a page`() {
        val notPdf = File(testWork, "not.pdf").apply { writeText("plain text") }

        val joined = concatService.run(
            ConcatAction("concat", null, listOf(link(pagesPdf("A1", "A2")), link(notPdf), link(pagesPdf("B1"))))
        )

        assertEquals(Status.SUCCESS, joined.status)
        // The plain-text source is skipped with a message, while the action as a whole still
        // succeeds.
        assertEquals(listOf("source.not.valid"), joined.messages.filter { it.key.startsWith("source") }.map { it.key })
        assertEquals(listOf("A1", "A2", "B1"), texts(joined.target))

        val parts = splitService.run(SplitAction("split", null, joined.target!!))

        assertEquals(Status.SUCCESS, parts.status)
        assertEquals(listOf(listOf("A1"), listOf("A2"), listOf("B1")), parts.target.map { texts(it) })
    }

    @Test
    fun `split of a pdf that needs a password fails as encrypted`() {
        // With a user password set, the PDF cannot be opened without it, and split is expected to
        // fail with source.encrypted.
        val locked = pagesPdf("secret") { it.protect(StandardProtectionPolicy("owner", "user", AccessPermission())) }

        val parts = splitService.run(SplitAction("split", null, link(locked)))

        assertEquals(Status.FAIL, parts.status)
        assertTrue(parts.messages.any { it.key == "source.encrypted" })
    }

    @Test
    fun `concat of every output of a split keeps the page order`() {
        val labels = (1..12).map { "Page $it" }
        val parts = splitService.run(SplitAction("split", null, link(pagesPdf(*labels.toTypedArray()))), "job-order")

        val joined = concatService.run(ConcatAction("concat", null, listOf(ActionLink("action://job/split/*"))), "job-order")

        assertEquals(Status.SUCCESS to Status.SUCCESS, parts.status to joined.status)
        // With twelve pages the outputs run past nine, so the check also covers two-digit
        // positions being joined in page order.
        assertEquals(labels, texts(joined.target))
    }
}
