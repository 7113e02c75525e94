/*
 * Reports S3 health by sending a HeadBucket request for the aws.s3.bucket bucket: success gives
 * UP, and any exception is logged, attached to the health details and mapped to
 * HealthConstants.DOWN_NON_FATAL.
 */
package org.pelvizo.research.pdf.sys.s3

import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.model.HeadBucketRequest
import kotlinx.coroutines.runBlocking
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.sys.health.HealthConstants
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty("aws.s3.enabled")
class S3HealthIndicator(
    @Autowired val s3Client: S3Client,
    @Value("\${aws.s3.bucket}") val bucket: String
) : AbstractHealthIndicator(), Logging {
    override fun doHealthCheck(builder: Health.Builder) {
        // Catching here replaces AbstractHealthIndicator's own exception handling, which would
        // mark the check plain DOWN.
        val status = try {
            // The health-check thread blocks until the S3 call returns or fails.
            runBlocking {
                s3Client.headBucket(HeadBucketRequest {
                    // Qualified because bucket alone would name the request builder's own
                    // property.
                    bucket = this@S3HealthIndicator.bucket
                })
                Status.UP
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "unknown", e)
            builder.withException(e)
            HealthConstants.DOWN_NON_FATAL
        }
        builder.status(status)
    }
}
