/*
 * Calls the internal API endpoints over HTTP and checks their JSON or raw answers. It covers
 * flatten, the mapper with its expression functions and function list, fetchLink for file and
 * classpath URLs, XML generation from a schema type with field actions, and mapping straight into
 * XML. The schemas and the SF424 type are kept as JSON fragments and spliced into the request
 * bodies. XFA input comes from AnalyzeTest.xfaPdf, and file sources are passed as URLs of files in
 * the test folder.
 */
package org.pelvizo.research.pdf

import java.io.File
import org.apache.pdfbox.Loader
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class InternalApiTest : PdfProgramTest() {
    private val api = "/pdf/internal/api"
    /**
     * Both schema URLs are built on hostsUrl. This list is passed to generateXml together with the
     * SF424 type.
     */
    private val schemas = """[{"url": "$hostsUrl/grants-gov-apply/apply/forms/schemas/SF424_4_0-V4.0.xsd"},
        {"url": "$hostsUrl/grants-gov-apply/apply/system/schemas/GlobalLibrary-V2.0.xsd"}]"""
    private val sf424 = """{"namespaceURI": "${AnalyzeTest.SF424}", "localPart": "SF424_4_0"}"""

    @Test
    fun `flatten flattens an AcroForm and refuses an XFA form`() {
        // nanoTime makes the destination name unique. The XFA call appends x to it, so the two
        // calls never write the same file.
        val flat = File(testWork, "flat-${System.nanoTime()}.pdf")
        val answer = json("POST", "$api/flatten", """{"source": {"url": "${url(formPdf())}"}, "destination": {"url": "${url(flat)}"}}""")
        val xfa = json("POST", "$api/flatten", """{"source": {"url": "${url(AnalyzeTest.xfaPdf())}"}, "destination": {"url": "${url(flat)}x"}}""")

        assertEquals("SUCCESS", answer["status"].asText())
        // A flattened form either has no AcroForm left or one without fields; both count as flat.
        assertTrue(Loader.loadPDF(flat).use { it.documentCatalog.acroForm?.fields.isNullOrEmpty() })
        assertEquals("FAIL", xfa["status"].asText())
        assertEquals("xfa.flattening.not.supported", xfa["messages"][0]["key"].asText())
    }

    @Test
    fun `map evaluates the mappings with the mapper functions, none give an empty output`() {
        val mapped = json(
            "POST", "$api/map",
            """{"mappings": [{"key": "name", "action": "setValue", "expression": "#trunc(#first, 2) + ' ' + #last"},
                {"key": "address", "action": "setValue", "expression": "#formatAddress(#address, false)"}],
                "input": {"first": "Ann", "last": "Lee", "address": {"addressLine1": "1 Main", "city": "Tempe", "state": "AZ"}}}"""
        )
        // No mappings give an empty output object and still a SUCCESS status.
        val empty = json("POST", "$api/map", """{"mappings": [], "input": {"first": "Ann"}}""")

        assertEquals("An Lee", mapped["output"]["name"][0]["value"].asText())
        assertEquals("setValue", mapped["output"]["name"][0]["name"].asText())
        assertEquals("1 Main, Tempe AZ", mapped["output"]["address"][0]["value"].asText())
        assertEquals(0, empty["output"].size())
        assertEquals("SUCCESS", empty["status"].asText())
    }

    @Test
    fun `date functions take a date without a time, as their examples do`() {
        // #date takes a bare date and gives it back unchanged. parseDate reads 2019-01-01, and
        // formatDate writes it as 01/01/2019.
        val mapped = json(
            "POST", "$api/map",
            """{"mappings": [{"key": "d", "action": "setValue", "expression": "#date('2019-07-13')"},
                {"key": "p", "action": "setValue", "expression": "#formatDate(#parseDate('2019-01-01', 'yyyy-MM-dd'), 'MM/dd/yyyy')"}],
                "input": {}}"""
        )

        assertEquals("2019-07-13", mapped["output"]["d"][0]["value"].asText(), mapped.toPrettyString())
        assertEquals("01/01/2019", mapped["output"]["p"][0]["value"].asText(), mapped.toPrettyString())
    }

    @Test
    fun `listFunctions lists the mapper functions by category`() {
        val functions = json("GET", "$api/map/listFunctions")

        // The answer's field names are the categories, each holding a list of functions with a
        // registeredName.
        assertEquals(setOf("Addresses", "Dates", "Miscellaneous", "Numbers", "Phone"), functions.fieldNames().asSequence().toSet())
        assertTrue(functions["Miscellaneous"].any { it["registeredName"].asText() == "trunc" })
    }

    @Test
    fun `fetchLink sends back what the link holds, from a file or the classpath, and refuses an action link`() {
        val pdf = formPdf()
        // call gives the raw response, which is used here for its bytes, headers, body and status.
        val answer = call("POST", "$api/fetchLink", """{"url": "${url(pdf)}"}""")
        val inFolder = call("POST", "$api/fetchLink", """{"url": "classpath:META-INF/resources/gg/xsd/SF424_4_0-V4.0.xsd"}""")
        val inJar = call("POST", "$api/fetchLink", """{"url": "classpath://META-INF/maven/org.apache.pdfbox/pdfbox/pom.properties"}""")

        assertArrayEquals(pdf.readBytes(), answer.bytes)
        // The response headers must mention proxied.pdf.
        assertTrue(answer.headers.contains("proxied.pdf"))
        assertTrue(inFolder.body.contains("<xs:element name=\"SF424_4_0\">"), inFolder.body)
        assertTrue(inJar.body.contains("artifactId=pdfbox"), inJar.body)
        assertEquals(500, call("POST", "$api/fetchLink", """{"url": "action://job/a/0"}""").status)
    }

    @Test
    fun `generateXml writes the XML of the schema type with the given values, an unknown type is reported`() {
        // fieldActions are keyed by a path of prefixed element names from the root type down to
        // the field, here sf4:SF424_4_0/sf4:ApplicantName.
        val xml = json(
            "POST", "$api/generateXml",
            """{"schemas": $schemas, "type": $sf424, "fieldActions": {"sf4:SF424_4_0/sf4:ApplicantName": [{"name": "setValue", "value": "Ann Lee"}]}}"""
        )
        // A small schema in which Card holds up to five Phone elements, then an optional Fax and
        // an optional FaxExt.
        val phones = File(testWork, "phones.xsd").apply {
            writeText("""<xs:schema xmlns:xs="http://www.w3.org/2001/XMLSchema" targetNamespace="urn:phones" elementFormDefault="qualified">
                <xs:element name="Card"><xs:complexType><xs:sequence><xs:element name="Phone" type="xs:string" maxOccurs="5"/>
                <xs:element name="Fax" type="xs:string" minOccurs="0"/><xs:element name="FaxExt" type="xs:string" minOccurs="0"/>
                </xs:sequence></xs:complexType></xs:element></xs:schema>""")
        }
        // Builds three comma-joined entries, the first being "urn:Card/urn:Phone[0]": [{"name":
        // "setValue", "value": "0"}], so Phone[i] gets the text i.
        val values = (0..2).joinToString { "\"urn:Card/urn:Phone[$it]\": [{\"name\": \"setValue\", \"value\": \"$it\"}]" }
        val repeated = json("POST", "$api/generateXml",
            """{"schemas": [{"url": "${url(phones)}"}], "type": {"namespaceURI": "urn:phones", "localPart": "Card"}, "fieldActions": {$values}}""")
        // Only FaxExt is given a value, and the optional Fax before it is expected not to be
        // written.
        val extOnly = json("POST", "$api/generateXml",
            """{"schemas": [{"url": "${url(phones)}"}], "type": {"namespaceURI": "urn:phones", "localPart": "Card"},
                "fieldActions": {"urn:Card/urn:FaxExt": [{"name": "setValue", "value": "12"}]}}""")
        // SF999 is not a type of the given schemas.
        val unknown = json("POST", "$api/generateXml", """{"schemas": $schemas, "type": {"namespaceURI": "${AnalyzeTest.SF424}", "localPart": "SF999"}}""")

        assertTrue(xml["xml"].asText().contains(">Ann Lee</"), xml.toPrettyString())
        // Collects every single-digit element text in document order. The three phones must come
        // out as 0, 1, 2.
        assertEquals(listOf("0", "1", "2"), Regex(">(\\d)</").findAll(repeated["xml"].asText()).map { it.groupValues[1] }.toList(), repeated.toPrettyString())
        // The pattern matches a Fax tag, with or without a prefix, followed by a space, slash or
        // >. FaxExt therefore does not match.
        assertFalse(Regex("<(\\w+:)?Fax[ />]").containsMatchIn(extOnly["xml"].asText()), extOnly.toPrettyString())
        assertTrue(extOnly["xml"].asText().contains(">12</"), extOnly.toPrettyString())
        assertEquals(0, xml["messages"].size(), xml.toPrettyString())
        assertTrue(unknown["xml"].isNull)
        assertEquals("bad.schema.selected", unknown["messages"][0]["key"].asText())
    }

    @Test
    fun `mapAndGenerateXml maps (numbers too) into the Grants-gov schemas on the classpath, empty mappings fail validation`() {
        val mapping = """[{"key": "sf4:SF424_4_0/sf4:ApplicantName", "action": "setValue", "expression": "#org.id * 2"}]"""
        // Unlike the generateXml calls, this request carries no schemas, only the type.
        val xml = json("POST", "$api/mapAndGenerateXml", """{"mappings": $mapping, "input": {"org": {"id": 21}}, "type": $sf424}""")
        val empty = json("POST", "$api/mapAndGenerateXml", """{"mappings": [], "input": {}, "type": $sf424}""")

        // #org.id reads 21 from the input, and times 2 gives 42, which must appear as the
        // ApplicantName text.
        assertTrue(xml["xml"].asText().contains(">42</"), xml.toPrettyString())
        // With no mappings, the generated XML is expected to fail validation, and the first
        // message says so.
        assertEquals("xml.validation.failed", empty["messages"][0]["key"].asText(), empty.toPrettyString())
    }
}
