/*
 * Exposes a read-only list of messages for types that collect them.
 */
package org.pelvizo.research.pdf.sys.model

interface Messages {
    val messages: List<Message>
}
