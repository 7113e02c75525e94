/*
 * Runs the fetcher application as a command-line program against a stub hosts application that is
 * started once for the class, with its three source URIs pointed at the stubs. fetch starts the
 * fetcher with no web server, passes the test's arguments first, and closes it once run returns. A
 * folder argument receives schemas, form files and a catalog; any other argument must leave the
 * disk unchanged.
 */
package org.pelvizo.research.gg.fetcher

import java.io.File
import java.nio.file.Path
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.pelvizo.research.stubs.hosts.StubHostsApplication
import org.springframework.boot.WebApplicationType
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext
import org.springframework.context.ConfigurableApplicationContext

class GgFetcherCommandLineRunnerTest {

    companion object {
        private lateinit var hosts: ConfigurableApplicationContext
        private lateinit var base: String

        @BeforeAll
        @JvmStatic
        fun startHosts() {
            // These stubs start with their default configuration, unlike startStandIn; port 0
            // picks a free port, which is read back from the web server.
            hosts = SpringApplicationBuilder(StubHostsApplication::class.java).run("--server.port=0")
            base = "http://127.0.0.1:${(hosts as ServletWebServerApplicationContext).webServer.port}"
        }

        @AfterAll
        @JvmStatic
        fun stopHosts() = hosts.close()
    }

    private fun fetch(vararg args: String) = SpringApplicationBuilder(GgFetcherApplication::class.java)
        .web(WebApplicationType.NONE)
        .run(
            *args,
            "--gg.fetcher.rest-forms-uri=$base/grants-gov-www/grantsws/rest/forms",
            "--gg.fetcher.apply-uri=$base/grants-gov-apply/apply",
            "--gg.fetcher.nih-xsl-uri=$base/nih-files/grants/ElectronicReceipt/files"
        ).close()

    @Test
    fun `fetches schemas, form files and the catalog into the folder, again on a second run`(@TempDir dir: Path) {
        // Running twice into the same folder checks that files left by the first run do not stop a
        // second fetch.
        repeat(2) { fetch(dir.toString()) }

        // Paths are made relative to the folder, such as xsd/catalog.xml, so they can be compared
        // with the expected names.
        val files = dir.toFile().walk().filter { it.isFile }.map { it.relativeTo(dir.toFile()).path }.toSet()
        assertTrue(
            files.containsAll(
                listOf(
                    "xsd/MetaGrantApplication.xsd", "xsd/GlobalLibrary-V2.0.xsd", "xsd/xsdownload.xml", "xsd/catalog.xml",
                    "xsd/SF424_4_0-V4.0.xsd", "xsd/RR_Budget_3_0-V3.0.xsd", "xsd/PHS398_CoverPageSupplement_5_0-V5.0.xsd",
                    "pdf/SF424_4_0-V4.0.pdf", "pdf/RR_Budget_3_0-V3.0.pdf", "pdf/SF424_2_1-V2.1.pdf",
                    "pdf/PHS398_CoverPageSupplement_5_0-V5.0.pdf", "dat/SF424_4_0-V4.0_F101.xls", "dat/RR_Budget_3_0-V3.0_F102.xls",
                    "instructions/SF424_4_0-V4.0-Instructions.pdf", "xsl/SF424_4_0-V4.0.fo.xsl", "xsl_nih/SF424_4_0-V4.0.xsl"
                )
            ), files.toString()
        )
        // The catalog must map the form's public id to its local schema file name.
        assertTrue(File(dir.toFile(), "xsd/catalog.xml").readText()
            .contains("""<public publicId="http://apply.brivonia.gov/forms/SF424_4_0-V4.0" uri="SF424_4_0-V4.0.xsd"/>"""))
    }

    @Test
    fun `a missing or non-folder argument fetches nothing`(@TempDir dir: Path) {
        val notAFolder = File(dir.toFile(), "file.txt").apply { writeText("x") }
        // Covers no argument, a plain file and a path that does not exist; afterwards the folder
        // must still hold only the file written here.
        fetch()
        fetch(notAFolder.path)
        fetch(File(dir.toFile(), "missing").path)

        assertEquals(listOf("file.txt"), dir.toFile().list()!!.toList())
    }
}
