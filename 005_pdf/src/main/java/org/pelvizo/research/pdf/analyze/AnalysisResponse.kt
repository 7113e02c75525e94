/*
 * Result of an analysis: an optional link, the analysed Pdf if any, and messages, which are empty
 * by default.
 */
package org.pelvizo.research.pdf.analyze

import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Messages

data class AnalysisResponse(
    val link: Link? = null,
    val pdf: Pdf?,
    override val messages: List<Message> = listOf()
) : Messages
