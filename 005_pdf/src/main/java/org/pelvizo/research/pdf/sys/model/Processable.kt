/*
 * An item that holds messages and also reports a processing status and last update time.
 */
package org.pelvizo.research.pdf.sys.model

import java.time.LocalDateTime

interface Processable: Messages {
    val status: Status
    val updated: LocalDateTime
}
