/*
 * Reports a flatten result: both links echoed back, a status, and messages that default to an
 * empty list.
 */
package org.pelvizo.research.pdf.flatten.internal

import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Messages
import org.pelvizo.research.pdf.sys.model.Status

data class FlattenResponse(
    val source: Link,
    val destination: Link,
    val status: Status,
    override val messages: List<Message> = listOf(),
): Messages
