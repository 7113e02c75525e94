package org.pelvizo.research.grants.sys.file

object FileUtils {
    /**
     * Turns any text, e.g. a namespace URI, into a file name: every character other than a
     * letter, digit, '.', '_' or '-' becomes '_', then the extension is appended.
     */
    fun sanitizeFileName(name: String, extension: String): String =
        name.replace(Regex("[^A-Za-z0-9._-]"), "_") + extension
}
