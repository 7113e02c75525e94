package org.pelvizo.research.pdf

import java.io.File
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Jobs of the program's actions, and what every request needs (tenant host, token).
 */
class PdfJobsTest : PdfProgramTest() {

    @Test
    fun `a job runs its actions in dependency order, each to SUCCESS with its output`() {
        // flatten is listed before put, whose output it reads.
        val job = runJob(
            """{"actions": [
              {"name": "acroFormFlatten", "actionId": "flatten", "source": {"url": "action://job/put/0"}},
              {"name": "acroFormPut", "actionId": "put", "source": {"url": "${url(FORM)}"},
               "fieldActions": {"name": [{"name": "setValue", "value": "Ann Lee"}]}},
              {"name": "concat", "actionId": "concat", "source": [{"url": "${url(PAGES)}"}, {"url": "action://job/flatten/0"}]},
              {"name": "split", "actionId": "split", "source": {"url": "action://job/concat/0"}},
              {"name": "attachmentPut", "actionId": "attach", "source": {"url": "${url(PAGES)}"},
               "attachments": {"note": {"embedded": true, "associated": false, "location": {"url": "${url(NOTE)}"}}}},
              {"name": "attachmentPull", "actionId": "pull", "source": {"url": "action://job/attach/0"}},
              {"name": "attachmentRemove", "actionId": "remove", "source": {"url": "action://job/attach/0"}, "attachmentKeys": ["note"]},
              {"name": "xfaPut", "actionId": "xfaPut", "source": {"url": "${url(XFA)}"}, "xfaData": "<form1><name>New</name></form1>"},
              {"name": "xfaPull", "actionId": "xfaPull", "source": {"url": "action://job/xfaPut/0"}}
            ]}"""
        )

        assertEquals("SUCCESS", job["status"].asText(), job.toPrettyString())
        assertEquals(listOf("SUCCESS"), job["actions"].map { it["status"].asText() }.distinct())
        // split gets the two pages of PAGES plus the one flattened form page from concat, so it
        // has three outputs.
        assertEquals(3, job.action("split")["target"].size())
        // pull hands back the embedded note as a file URL that holds hello.
        assertEquals("hello", File(java.net.URI(job.action("pull")["target"]["note"]["location"]["url"].asText())).readText())
        // The xfaPull output is read as text and must contain the data that xfaPut wrote.
        assertTrue(job.target("xfaPull").readText().contains("<name>New</name>"))
        // The status endpoint answers with an object keyed by job id.
        assertEquals("SUCCESS", json("GET", "/api/v1/pdf/jobs/status")[job["jobId"].asText()].asText())
    }

    @Test
    fun `actions fail with the code's message, and those that depend on them do not run`() {
        // Each action fails for its own reason: XFA flattening, an encrypted source, a dependency
        // on that failed action, XFA put on a PDF without XFA, and a missing file.
        val job = runJob(
            """{"actions": [
              {"name": "xfaFormFlatten", "actionId": "xfa", "source": {"url": "${url(XFA)}"}},
              {"name": "acroFormFlatten", "actionId": "locked", "source": {"url": "${url(LOCKED)}"}},
              {"name": "split", "actionId": "after", "source": {"url": "action://job/locked/0"}},
              {"name": "xfaPut", "actionId": "noxfa", "source": {"url": "${url(FORM)}"}, "xfaData": "<a/>"},
              {"name": "split", "actionId": "missing", "source": {"url": "file:///no/such/file.pdf"}}
            ]}"""
        )

        assertEquals("FAIL", job["status"].asText())
        // The XFA flatten failure carries a message that mentions a licence, under the key
        // unknown.error.
        assertTrue(job.action("xfa")["messages"].any { it["message"].asText().contains("licence") })
        // after reads the output of locked, so it is expected to end with dependency.failed rather
        // than run.
        mapOf("xfa" to "unknown.error", "locked" to "source.encrypted", "after" to "dependency.failed", "noxfa" to "source.xfaform.not.found", "missing" to "unknown.error")
            .forEach { (id, key) ->
                assertEquals("FAIL", job.action(id)["status"].asText(), id)
                assertTrue(job.action(id)["messages"].any { it["key"].asText() == key }, id)
            }
    }

    @Test
    fun `actions that wait on each other in a circle end the job FAIL without running`() {
        // a waits for b and b waits for a, so neither can start.
        val job = runJob(
            """{"actions": [{"name": "split", "actionId": "a", "source": {"url": "action://job/b/0"}},
              {"name": "split", "actionId": "b", "source": {"url": "action://job/a/0"}}]}"""
        )

        assertEquals("FAIL", job["status"].asText())
        assertTrue(job["messages"][0]["message"].asText().contains("circle"), job.toPrettyString())
        // Both actions stay PENDING, showing that neither was run.
        assertEquals(listOf("PENDING"), job["actions"].map { it["status"].asText() }.distinct())
    }

    @Test
    fun `a dry run initializes its actions, those on another's output too, and writes nothing`() {
        // In a dry run, after still initializes even though dry writes no output for it to read.
        val job = runJob(
            """{"dryRun": true, "actions": [{"name": "acroFormFlatten", "actionId": "dry", "source": {"url": "${url(FORM)}"}},
              {"name": "split", "actionId": "after", "source": {"url": "action://job/dry/0"}}]}"""
        )

        assertEquals("SUCCESS", job["status"].asText(), job.toPrettyString())
        // No action fails, and every target is empty because nothing is written.
        assertTrue(job["actions"].none { it["status"].asText() == "FAIL" || !it["target"].isEmpty }, job.toPrettyString())
    }

    @Test
    fun `requests need a known tenant host, a token and an existing job`() {
        // An empty headers string sends no token, which gives 401. An unknown host gives 404, as
        // does an unknown job id.
        assertEquals(401, call("GET", "/api/v1/pdf/jobs", headers = "").status)
        assertEquals(404, call("GET", "/api/v1/pdf/jobs", host = "pdf.elsewhere.example").status)
        assertEquals(404, call("GET", "/api/v1/pdf/jobs/no-such-job").status)
        // The token can also come as an authToken cookie.
        assertTrue(call("GET", "/pdf/", headers = "Cookie: authToken=$token\r\n").body.contains("PDF service"))
    }

    @Test
    fun `health lists MongoDB up and the iText licence as not valid`() {
        val health = objectMapper.readTree(call("GET", "/actuator/health").body)["components"]

        // MongoDB must report UP, while the iText licence component reports DOWN_NON_FATAL.
        assertEquals("UP" to "DOWN_NON_FATAL", health["mongo"]["status"].asText() to health["itext"]["status"].asText())
    }

    companion object {
        /**
         * Built once when the class loads and shared by all tests.
         */
        private val FORM = formPdf()
        private val PAGES = pagesPdf("P1", "P2")
        private val XFA = xfaPdf()
        private val LOCKED = pagesPdf("L") { it.protect(StandardProtectionPolicy("owner", "user", AccessPermission())) }
        /**
         * The same note.txt path that AttachmentActionsTest uses, written with the same text.
         */
        private val NOTE = File(testWork, "note.txt").apply { writeText("hello") }
    }
}
