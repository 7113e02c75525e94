/*
 * Runs the AcroForm put and flatten action services directly on sample PDFs built by PdfActionTest
 * helpers, then checks each result's status, message keys and output PDF with PDFBox. The first
 * test passes the PDF that put produced to flatten. The second test gives one XFA PDF to both
 * flatten services.
 */
package org.pelvizo.research.pdf

import org.apache.pdfbox.pdmodel.interactive.form.PDComboBox
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.pelvizo.research.pdf.flatten.AcroFormFlattenAction
import org.pelvizo.research.pdf.flatten.AcroFormFlattenActionServiceImpl
import org.pelvizo.research.pdf.flatten.XfaFormFlattenAction
import org.pelvizo.research.pdf.flatten.XfaFormFlattenActionAlwaysFailServiceImpl
import org.pelvizo.research.pdf.form.MultiValueAction
import org.pelvizo.research.pdf.form.ValueAction
import org.pelvizo.research.pdf.form.acro.AcroFormPutAction
import org.pelvizo.research.pdf.form.acro.AcroFormPutActionServiceImpl
import org.pelvizo.research.pdf.sys.model.Level
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired

class AcroFormActionsTest : PdfActionTest() {
    @Autowired
    lateinit var putService: AcroFormPutActionServiceImpl

    @Autowired
    lateinit var flattenService: AcroFormFlattenActionServiceImpl

    /**
     * The XFA flatten variant that refuses every form, which the second test expects when the plus
     * profile is absent.
     */
    @Autowired
    lateinit var xfaFlattenService: XfaFormFlattenActionAlwaysFailServiceImpl

    @Test
    fun `acroFormPut fills the fields it can, warns of the rest, and acroFormFlatten keeps the values as page text`() {
        // color is a combo box: its MultiValueAction is expected to apply and its ValueAction to
        // be rejected as the wrong type; nothere names no field.
        val put = putService.run(
            AcroFormPutAction(
                "put", null, link(formPdf()), fieldActions = mapOf(
                    "name" to listOf(ValueAction("Ann Lee")),
                    "color" to listOf(MultiValueAction(listOf("green")), ValueAction("red")),
                    "nothere" to listOf(ValueAction("x")),
                )
            )
        )

        // Wrong types and missing fields are only warnings, so the action still succeeds.
        assertEquals(Status.SUCCESS, put.status)
        // The warnings follow the order of the fieldActions entries: color before nothere.
        assertEquals(
            listOf("field.actions.wrong.type", "acroform.field.not.found"),
            put.messages.filter { it.level == Level.WARN }.map { it.key })
        read(put.target) {
            assertEquals("Ann Lee", it.documentCatalog.acroForm.getField("name").valueAsString)
            assertEquals(listOf("green"), (it.documentCatalog.acroForm.getField("color") as PDComboBox).value)
        }

        // Flattening reads the PDF that put wrote; target is nullable, hence the !!.
        val flat = flattenService.run(AcroFormFlattenAction("flatten", null, put.target!!))

        assertEquals(Status.SUCCESS, flat.status)
        read(flat.target) {
            // After flattening no fields remain; the form may be gone entirely or left empty.
            assertTrue(it.documentCatalog.acroForm?.fields.isNullOrEmpty())
            // The filled value survives as plain page text.
            assertTrue(PDFTextStripper().getText(it).contains("Ann Lee"))
        }
    }

    @Test
    fun `an XFA form is left to xfaFormFlatten, which without the plus profile refuses it`() {
        val acro = flattenService.run(AcroFormFlattenAction("flatten", null, link(xfaPdf())))
        val xfa = xfaFlattenService.run(XfaFormFlattenAction("xfa", null, link(xfaPdf())))

        // AcroForm flattening still succeeds on an XFA form but warns that XFA flattening is
        // preferred.
        assertEquals(Status.SUCCESS to "xfa.flattening.preferred", acro.status to acro.messages.first { it.level == Level.WARN }.key)
        // The XFA service fails with an error keyed as not supported.
        assertEquals(Status.FAIL to "xfa.flattening.not.supported", xfa.status to xfa.messages.first { it.level == Level.ERROR }.key)
    }
}
