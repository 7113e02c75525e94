/*
 * Posts PDFs built on the fly to the analyze endpoint and checks the JSON it reports. It covers
 * AcroForm fields and their choices, the XFA form with its detected schema type, schemas and field
 * limits, embedded versus external attachments, and the message for a request without data. Each
 * test builds its PDF with the shared helpers, sends it as Base64 inside fileUpload, and reads the
 * pdf node of the answer. The companion's SF424 namespace and xfaPdf builder are also used by
 * InternalApiTest.
 */
package org.pelvizo.research.pdf

import java.io.ByteArrayInputStream
import java.io.File
import java.util.Base64
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AnalyzeTest : PdfProgramTest() {

    /**
     * Extra JSON is pasted right after the fileUpload object, so it must begin with a comma, as in
     * , "rootXfaUri": "...". The whole file is read into memory and Base64-encoded into the data
     * field.
     */
    private fun analyze(file: File, name: String, extra: String = "") = json(
        "POST", "/api/v1/pdf/analyze",
        """{"fileUpload": {"name": "$name", "data": "${Base64.getEncoder().encodeToString(file.readBytes())}"}$extra}"""
    )

    @Test
    fun `an AcroForm PDF reports its fields`() {
        val pdf = analyze(formPdf(), "form")["pdf"]

        assertEquals(setOf("name", "color"), pdf["acroForm"]["fields"].map { it["name"].asText() }.toSet())
        // The valid values come back in the order formPdf gave the combo box options: red, green,
        // blue.
        assertEquals(listOf("red", "green", "blue"), pdf["acroForm"]["fields"].first { it["name"].asText() == "color" }["validValues"].map { it.asText() })
        assertEquals(false, pdf["xfaForm"]["present"].asBoolean())
    }

    @Test
    fun `an XFA PDF reports its XFA, the Grants-gov schemas of its root and their fields`() {
        // The request also sets showXfaForm, and the test then expects the raw XFA XML, with its
        // datasets, in the answer.
        val xfa = analyze(xfaPdf(), "SF424_4_0-V4.0", """, "rootXfaUri": "$SF424", "showXfaForm": true""")["pdf"]["xfaForm"]

        assertTrue(xfa["present"].asBoolean())
        assertTrue(xfa["xfaXml"].asText().contains("datasets"))
        assertEquals("SF424_4_0", xfa["autoDetectedType"]["localPart"].asText())
        // Only the file name after the last slash is compared, so the host part of the schema URLs
        // does not affect the check.
        assertEquals(
            setOf("SF424_4_0-V4.0.xsd", "GlobalLibrary-V2.0.xsd"),
            xfa["autoDetectedSchemas"].map { it["url"].asText().substringAfterLast('/') }.toSet()
        )
        // On failure the whole XFA node is printed. The maxLength of 30 is not in the test PDF,
        // which only holds an empty ApplicantName element.
        assertTrue(xfa["fields"].any { it["id"].asText().endsWith("ApplicantName") && it["maxLength"].asInt() == 30 }, xfa.toPrettyString())
    }

    @Test
    fun `an XFA PDF of an application finds its form among the application's forms, past forms without a namespace`() {
        // The application's Forms element holds an Unqualified element with no namespace before
        // SF424_4_0, so detection has to look past the first child.
        val application = """<m:GrantApplication xmlns:m="http://apply.brivonia.gov/system/MetaGrantApplication"><m:Forms>
            <Unqualified/><SF424_4_0 xmlns="$SF424"><ApplicantName/></SF424_4_0></m:Forms></m:GrantApplication>"""
        // Here rootXfaUri has no version suffix, unlike the SF424_4_0 namespace in the data, yet
        // SF424_4_0 is still expected as the detected type.
        val xfa = analyze(xfaPdf(application), "SF424", """, "rootXfaUri": "http://apply.brivonia.gov/forms/SF424_4_0"""")["pdf"]["xfaForm"]

        assertEquals("SF424_4_0", xfa["autoDetectedType"]["localPart"].asText())
        // Two schemas, the same form and library pair that the previous test names.
        assertEquals(2, xfa["autoDetectedSchemas"].size())
    }

    @Test
    fun `a PDF with attachments reports the embedded and the external ones`() {
        // In the name tree, "note" carries an embedded text file, while "far" only names a file,
        // with nothing embedded.
        val pdf = analyze(pagesPdf("A") { doc ->
            val note = PDComplexFileSpecification().apply {
                file = "note.txt"
                embeddedFile = PDEmbeddedFile(doc, ByteArrayInputStream("hello".toByteArray())).apply { subtype = "text/plain" }
            }
            val far = PDComplexFileSpecification().apply { file = "far.pdf" }
            doc.documentCatalog.names = PDDocumentNameDictionary(doc.documentCatalog).apply {
                embeddedFiles = PDEmbeddedFilesNameTreeNode().apply { names = mapOf("note" to note, "far" to far) }
            }
        }, "attached")["pdf"]

        // Embedded and external entries are reported in separate lists, each as its name-tree key
        // and file path.
        assertEquals(listOf("note" to "note.txt"), pdf["embeddedAttachments"].map { it["internalKey"].asText() to it["path"].asText() })
        assertEquals(listOf("far" to "far.pdf"), pdf["externalAttachments"].map { it["internalKey"].asText() to it["path"].asText() })
    }

    @Test
    fun `a request with neither a link nor a file is reported`() {
        // An empty object has neither a link nor a fileUpload. The pdf node is then null, and the
        // first message has the key checked below.
        val answer = json("POST", "/api/v1/pdf/analyze", "{}")

        assertTrue(answer["pdf"].isNull)
        assertEquals("unsupported.missing.data", answer["messages"][0]["key"].asText())
    }

    companion object {
        const val SF424 = "http://apply.brivonia.gov/forms/SF424_4_0-V4.0"

        /** A PDF whose AcroForm carries an XFA form with data of the SF424 form. */
        fun xfaPdf(data: String = """<SF424_4_0 xmlns="$SF424"><ApplicantName/></SF424_4_0>""") = pagesPdf("XFA") { doc ->
            val xdp = """<xdp:xdp xmlns:xdp="http://ns.adobe.com/xdp/"><template xmlns="http://www.xfa.org/schema/xfa-template/3.3/"/>
                <xfa:datasets xmlns:xfa="http://www.xfa.org/schema/xfa-data/1.0/"><xfa:data>$data</xfa:data></xfa:datasets></xdp:xdp>"""
            // The XDP, with an empty template and the data inside datasets, is written to a new
            // COS stream and set as the AcroForm's XFA entry. By default the data is an SF424_4_0
            // element with an empty ApplicantName.
            doc.documentCatalog.acroForm = PDAcroForm(doc).apply {
                cosObject.setItem(COSName.XFA, doc.document.createCOSStream().apply { createOutputStream().use { it.write(xdp.toByteArray()) } })
            }
        }
    }
}
