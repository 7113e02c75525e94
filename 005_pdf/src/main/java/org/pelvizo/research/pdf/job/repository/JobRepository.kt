package org.pelvizo.research.pdf.job.repository

import org.pelvizo.research.pdf.job.Job
import org.springframework.data.mongodb.repository.MongoRepository

/**
 * Repository for job instances
 */
interface JobRepository : MongoRepository<Job, String>
