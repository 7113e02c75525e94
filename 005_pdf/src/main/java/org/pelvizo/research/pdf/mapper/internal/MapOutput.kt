package org.pelvizo.research.pdf.mapper.internal

import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Messages

/**
 * A class representing the output after mapping a value.
 */
data class MapOutput(
    val value: Any?,
    val visible: Boolean = false,
    val name: String,
    override val messages: List<Message> = emptyList()
) : Messages
