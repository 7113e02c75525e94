/*
 * The state of one health part, with a message describing it.
 */
package org.pelvizo.research.pdf.health

data class Service(
    val status: Status,
    val message: String
)
