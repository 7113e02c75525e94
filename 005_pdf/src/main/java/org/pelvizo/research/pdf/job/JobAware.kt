/*
 * Gives implementers a nullable job id, which Job fills from its stored id.
 */
package org.pelvizo.research.pdf.job

interface JobAware {
    val jobId: String?
}
