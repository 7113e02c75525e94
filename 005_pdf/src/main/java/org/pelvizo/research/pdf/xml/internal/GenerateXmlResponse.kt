package org.pelvizo.research.pdf.xml.internal

import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Messages

/**
 * GenerateXmlResponse internal class.
 */
data class GenerateXmlResponse(
    val xml: String?,
    val fieldActions: Map<String, List<FieldAction>> = emptyMap(),
    override val messages: List<Message> = emptyList()
) : Messages
