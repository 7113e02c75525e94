/*
 * Maps each action link to a file at tempDirectory/jobId/actionId/fileName and opens plain file
 * streams on it. Wildcard links are expanded by listing that folder. Every segment passes through
 * makeSafe, and SafeFile validation failures are rethrown as PdfException with key
 * invalid.action.link.
 */
package org.pelvizo.research.pdf.link

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import org.pelvizo.research.pdf.sys.model.PdfException
import org.owasp.fileio.SafeFile
import org.owasp.fileio.ValidationException
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Service

@Service
class ActionLinkServiceImpl(
    @Value("\${temp.storage.dir}") val tempDirectory: SafeFile,
) : ActionLinkService {

    override fun input(
        link: ActionLink)
    : InputStream = FileInputStream(toFile(link))

    override fun output(
        link: ActionLink)
    : OutputStream = FileOutputStream(toFile(link))

    override fun toFile(
        link: ActionLink)
    : SafeFile =
        try {
            // The file name is the last url segment. toParentFile runs first, so the job and
            // action folders exist even when only the file is needed.
            SafeFile(toParentFile(link), link.url.removePrefix("${link.protocol()}://").substringAfterLast("/").makeSafe())
        } catch (e: ValidationException) {
            throw PdfException(
                messageKey = "invalid.action.link",
                props = emptyMap(),
                message = "Invalid action link with url: ${link.url}",
                throwable = e,
            )
        }

    private fun toParentFile(
        link: ActionLink)
    : SafeFile =
        try {
            SafeFile(SafeFile(tempDirectory, link.jobId.makeSafe()), link.url.removePrefix("${link.protocol()}://").substringAfter("/").substringBefore("/").makeSafe()).run {
                // Creating the folders here lets output() open a new file without a separate setup
                // step.
                if (!exists()) {
                    mkdirs()
                }
                this
            }
        } catch (e: ValidationException) {
            throw PdfException(
                messageKey = "invalid.action.link",
                props = emptyMap(),
                message = "Invalid action link with url: ${link.url}",
                throwable = e,
            )
        }

    override fun expand(
        link: ActionLink)
    : List<Link> =
        link.url.removePrefix("${link.protocol()}://").let { path ->
            if (path.substringAfterLast("/") == "*") {
                // Sorts by numeric name first, then by name. compareBy puts null keys first, so
                // non-numeric names such as "a" come before "2", and "2" comes before "10".
                toParentFile(link).listFiles { f -> f.isFile }.sortedWith(compareBy({ it.name.toIntOrNull() }, { it.name })).map { file ->
                    ActionLink("action://${link.jobId}/${path.substringAfter("/").substringBefore("/")}/${file.name}")
                }
            } else {
                listOf(link)
            }
        }

    // Keeps only the last path segment so the name cannot point into another directory.
    private fun String.makeSafe()
    : String {
        require(isNotBlank()) { "fileOrFolder cannot be blank" }

        val unixSep = lastIndexOf('/')
        val winSep = lastIndexOf('\\')
        // Cuts at whichever separator comes last, so "a\\b/c" gives "c" and "x/y\\z" gives "z".
        val pos = if (winSep > unixSep) winSep else unixSep
        return if (pos != -1) {
            substring(pos + 1).also { safeFileOrFolder ->
                require(safeFileOrFolder.isNotBlank() && safeFileOrFolder != "..") { "fileOrFolder: $this is invalid" }
            }
        } else {
            this.also { require(it != "..") { "fileOrFolder: $this is invalid" } }
        }
    }
}
