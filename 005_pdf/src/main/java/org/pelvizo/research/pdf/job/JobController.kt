/*
 * Exposes jobs over the versioned REST API and hands every call straight to JobService. It lists
 * jobs, submits one and returns the service's string result as plain text, and reads one job or
 * its status. An unknown job id answers 404 Not Found.
 */
package org.pelvizo.research.pdf.job

import org.pelvizo.research.pdf.sys.model.Status
import org.pelvizo.research.pdf.sys.rest.V1ApiController
import org.pelvizo.research.pdf.sys.rest.V1ApiOperation
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.HttpStatus
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.server.ResponseStatusException

@V1ApiController
class JobController(
    @Autowired
    val jobService: JobService
) {

    @V1ApiOperation
    @GetMapping(value = ["/jobs"], produces = ["application/json"])
    fun getJobs(): List<Job> = jobService.fetchAll()

    @V1ApiOperation
    @PostMapping(value = ["/jobs"], consumes = ["application/json"], produces = ["text/plain"])
    fun submitJob(@RequestBody job: Job): String = jobService.submit(job)

    @V1ApiOperation
    @GetMapping(value = ["/jobs/{jobId}"], produces = ["application/json"])
    fun getJob(@PathVariable(name = "jobId") jobId: String): Job = jobService.fetch(jobId)
        ?: throw ResponseStatusException(HttpStatus.NOT_FOUND)

    /**
     * Spring ranks this literal path above the /jobs/{jobId} pattern, so this handler answers
     * /jobs/status.
     */
    @V1ApiOperation
    @GetMapping(value = ["/jobs/status"], produces = ["application/json"])
    fun getJobStatuses(): Map<String, Status> = jobService.fetchAll().associate { it.jobId!! to it.status }

    @V1ApiOperation
    @GetMapping(value = ["/jobs/{jobId}/status"], produces = ["text/plain"])
    fun getJobStatus(@PathVariable(name = "jobId") jobId: String): String =
        (jobService.fetch(jobId) ?: throw ResponseStatusException(HttpStatus.NOT_FOUND)).status.name
}
