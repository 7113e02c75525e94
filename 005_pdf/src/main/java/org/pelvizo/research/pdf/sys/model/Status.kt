/*
 * Outcome and in-progress states of a processing job.
 */
package org.pelvizo.research.pdf.sys.model

enum class Status {
    SUCCESS,
    FAIL,
    PENDING,
    INITIALIZING,
    PROCESSING,
    FINALIZING;
}
