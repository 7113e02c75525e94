/*
 * Works on links of any type. It expands wildcard entries in lists, opens streams, and builds
 * links from a job id, action id and file number pattern.
 */
package org.pelvizo.research.pdf.link

import java.io.InputStream
import java.io.OutputStream

interface LinkService {

    fun needsExpanding(
        links: List<Link>
    ): Boolean

    fun expand(
        links: List<Link>
    ): List<Link>

    fun input(
        link: Link
    ): InputStream

    fun output(
        link: Link
    ) : OutputStream

    fun newIfNull(
        link: Link?,
        jobId: String,
        actionId: String,
        fileNumberPattern: String,
    ): Link

    fun new(
        jobId: String,
        actionId: String,
        fileNumberPattern: String,
    ): Link
}
