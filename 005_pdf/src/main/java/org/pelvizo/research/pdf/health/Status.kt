/*
 * The two states a health part reports: OK or ERROR.
 */
package org.pelvizo.research.pdf.health

enum class Status {
    OK,
    ERROR
}
