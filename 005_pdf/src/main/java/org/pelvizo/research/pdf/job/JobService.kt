/*
 * Contract for submitting jobs and reading them back; fetch gives null when absent.
 */
package org.pelvizo.research.pdf.job

interface JobService {
    fun submit(job: Job): String
    fun fetchAll(): List<Job>
    fun fetch(jobId: String): Job?
}
