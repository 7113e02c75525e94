package org.pelvizo.research.pdf.link

import java.io.InputStream
import java.io.OutputStream

import org.owasp.fileio.SafeFile

/**
 * A service that aids in reading/writing [ActionLink] instances.
 */
interface ActionLinkService {

    /**
     * Gets an [InputStream] for an existing [ActionLink].
     *
     * @param link the [ActionLink] to find a storage location for
     * @return an [InputStream] appropriate for reading existing data referenced by the given [ActionLink]
     */
    fun input(link: ActionLink): InputStream

    /**
     * Gets an [OutputStream] for an [ActionLink].
     *
     * @param link the [ActionLink] to find a location to write to
     * @return an [OutputStream] appropriate for writing to the location referenced by the given [ActionLink]
     */
    fun output(link: ActionLink): OutputStream

    /**
     * Converts an [ActionLink] to a [SafeFile] for processing.
     *
     * @param link the [ActionLink] to find a storage location for
     * @return a [SafeFile] appropriate for processing the given [ActionLink]
     */
    fun toFile(link: ActionLink): SafeFile

    /**
     * Expands an [ActionLink] that refers to the contents of a directory into separate [ActionLink] instances
     * for each file in that directory.  If the given [link] does not need expanding, a list containing only
     * [link] is returned.
     *
     * @param link the [ActionLink] to expand
     * @return a [List] of [ActionLink] instances
     */
    fun expand(link: ActionLink): List<Link>
}
