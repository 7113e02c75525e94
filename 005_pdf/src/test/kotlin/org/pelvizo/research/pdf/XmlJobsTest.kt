package org.pelvizo.research.pdf

import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class XmlJobsTest : PdfProgramTest() {
    private val apply = "$hostsUrl/grants-gov-apply/apply"

    @Test
    fun `map, generateXml and transformXml give the field values, the form's XML and its PDF`() {
        val job = runJob(
            """{"actions": [
              {"name": "map", "actionId": "map", "input": {"org": {"name": "Ann Lee"}},
               "mappings": [{"key": "sf4:SF424_4_0/sf4:ApplicantName", "action": "setValue", "expression": "#org.name"}]},
              {"name": "generateXml", "actionId": "xml", "fieldActionSource": {"url": "action://job/map/0"},
               "schemas": [{"url": "$apply/forms/schemas/SF424_4_0-V4.0.xsd"}, {"url": "classpath:META-INF/resources/gg/xsd/GlobalLibrary-V2.0.xsd"}],
               "type": {"namespaceURI": "${AnalyzeTest.SF424}", "localPart": "SF424_4_0"}},
              {"name": "transformXml", "actionId": "pdf", "xmlDataSource": {"url": "action://job/xml/0"},
               "source": {"url": "$apply/forms/fo/SF424_4_0-V4.0.fo.xsl"}, "baseUri": "$apply/forms/fo/"}
            ]}"""
        )

        assertEquals("SUCCESS", job["status"].asText(), job.toPrettyString())
        // Each mapped key holds an array of entries that have a value field.
        assertEquals("Ann Lee", objectMapper.readTree(job.target("map"))["sf4:SF424_4_0/sf4:ApplicantName"][0]["value"].asText())
        assertTrue(job.target("xml").readText().contains("ApplicantName>Ann Lee</"))
        assertTrue(Loader.loadPDF(job.target("pdf")).use { PDFTextStripper().getText(it) }.contains("Applicant: Ann Lee"))
    }

    @Test
    fun `nothing to map, no values to generate from and XML data that does not parse are reported`() {
        // Map gets no input and no mappings, generateXml gets no field source, and transformXml
        // gets XML whose root element is never closed.
        val job = runJob(
            """{"actions": [
              {"name": "map", "actionId": "map", "mappings": []},
              {"name": "generateXml", "actionId": "xml", "schemas": [], "type": {"namespaceURI": "${AnalyzeTest.SF424}", "localPart": "SF424_4_0"}},
              {"name": "transformXml", "actionId": "pdf", "source": {"url": "$apply/forms/fo/SF424_4_0-V4.0.fo.xsl"}, "baseUri": "$apply/", "xmlData": "<SF424_4_0>"}
            ]}"""
        )

        // Only the last WARN message is checked, so any earlier warnings do not matter.
        assertEquals("mapping.or.data.empty", job.action("map")["messages"].last { it["level"].asText() == "WARN" }["key"].asText())
        assertEquals("FAIL", job.action("xml")["status"].asText())
        assertTrue(job.action("xml")["messages"].any { it["key"].asText() == "generate.xml.data.empty" })
        assertEquals("FAIL", job.action("pdf")["status"].asText())
        // The XML parse failure is reported under the generic unknown.error key.
        assertTrue(job.action("pdf")["messages"].any { it["key"].asText() == "unknown.error" })
    }
}
