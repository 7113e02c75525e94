// Stand-in helper: reads the stand-in's data folder (stubs/hosts/data, on the classpath as data/).
package org.pelvizo.research.stubs.hosts

import jakarta.servlet.http.HttpServletRequest
import java.io.File
import java.net.JarURLConnection
import org.springframework.web.servlet.support.ServletUriComponentsBuilder

object StubData {
    /** The bytes of a data file, or null when there is none (folders count as none). */
    fun bytes(path: String): ByteArray? {
        val url = javaClass.classLoader.getResource("data/" + path.trim('/')) ?: return null
        val folder = when (url.protocol) {
            "file" -> File(url.toURI()).isDirectory
            "jar" -> (url.openConnection() as JarURLConnection).jarEntry?.isDirectory ?: true
            else -> false
        }
        return if (folder) null else url.openStream().use { it.readAllBytes() }
    }

    /** A data file as text, with {{base}} replaced by the stand-in's own base URL (links between served files). */
    fun text(path: String, request: HttpServletRequest): String? =
        bytes(path)?.toString(Charsets.UTF_8)?.replace("{{base}}", baseUrl(request))

    /** Files that link to the stand-in get their {{base}} links filled in, other files are served as they are. */
    fun file(path: String, request: HttpServletRequest): ByteArray? = bytes(path)?.let {
        if (String(it, Charsets.ISO_8859_1).contains("{{base}}")) text(path, request)!!.toByteArray() else it
    }

    fun baseUrl(request: HttpServletRequest): String = ServletUriComponentsBuilder.fromContextPath(request).toUriString()
}
