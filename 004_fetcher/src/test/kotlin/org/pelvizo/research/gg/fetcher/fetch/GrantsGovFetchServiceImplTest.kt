/*
 * Tests the Grants.gov fetch service against a mock HTTP server bound to its RestTemplate, so no
 * real request is sent. Each test registers answers per URL with serve, calls one fetch method,
 * and compares file names and contents after texts reads each returned resource into a string.
 */
package org.pelvizo.research.gg.fetcher.fetch

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import org.springframework.test.web.client.ExpectedCount.manyTimes
import org.springframework.test.web.client.MockRestServiceServer
import org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo
import org.springframework.test.web.client.response.MockRestResponseCreators.withStatus
import org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess
import org.springframework.web.client.RestTemplate

class GrantsGovFetchServiceImplTest {
    private val restTemplate = RestTemplate()
    /**
     * Requests may arrive in any order, so the test does not depend on the order in which the
     * service asks.
     */
    private val server = MockRestServiceServer.bindTo(restTemplate).ignoreExpectOrder(true).build()
    private val service = GrantsGovFetchServiceImpl(restTemplate, "http://rest", "http://apply", "http://nih")

    private fun serve(url: String, body: String?) {
        // manyTimes lets the service ask the same URL repeatedly; a null body answers 404.
        server.expect(manyTimes(), requestTo(url)).andRespond(
            if (body == null) withStatus(HttpStatus.NOT_FOUND) else withSuccess(body, MediaType.APPLICATION_OCTET_STREAM)
        )
    }

    private fun Map<String, org.springframework.core.io.Resource>.texts() = mapValues { String(it.value.inputStream.readAllBytes()) }

    @Test
    fun `names and versions are crossed, and a file found by path overrides the download by id`() {
        serve("http://rest/download/pdf/7", "by id")
        serve("http://apply/forms/sample/A-V1.0.pdf", "A by path")
        serve("http://apply/forms/sample/B-V1.0.pdf", null)

        // Names are trimmed, the blank and the repeated A are dropped, and each is paired with
        // version 1.0; B's path gives 404, so B keeps the download by id.
        assertEquals(mapOf("A-V1.0.pdf" to "A by path", "B-V1.0.pdf" to "by id"), service.fetchPdf(" A, B,,A", "1.0 ,", "7").texts())
    }

    @Test
    fun `empty bodies, error and placeholder pages count as missing`() {
        serve("http://nih/A-V1.xsl", "<!DOCTYPE html><html>not here</html>")
        serve("http://nih/A-V2.xsl", "see ErrorDetail.jsp")
        serve("http://nih/A-V3.xsl", "")
        serve("http://nih/A-V4.xsl", "<xsl:stylesheet/>")

        // Only V4 returns real content, so it is the only file in the result.
        assertEquals(mapOf("A-V4.xsl" to "<xsl:stylesheet/>"), service.fetchNihXsl("A", "1,2,3,4", "9").texts())
    }
}
