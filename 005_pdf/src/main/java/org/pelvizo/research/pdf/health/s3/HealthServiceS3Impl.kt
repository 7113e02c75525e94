/*
 * Reports S3 reachability as the "S3" health entry: getStatus probes S3 by listing buckets in the
 * configured region, reporting OK on success and ERROR on any exception.
 */
package org.pelvizo.research.pdf.health.s3

import aws.sdk.kotlin.services.s3.S3Client
import jakarta.servlet.http.HttpServletRequest
import kotlinx.coroutines.runBlocking
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.health.HealthService
import org.pelvizo.research.pdf.health.Status
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

/**
 * The bean is registered only when aws.s3.enabled is present and not false; otherwise no S3 entry
 * exists.
 */
@Service
@ConditionalOnProperty(name = ["aws.s3.enabled"])
class HealthServiceS3Impl (
    @Value("\${aws.region}")
    val awsRegion: String
) : HealthService, Logging {

    override fun getStatus(request: HttpServletRequest): Pair<String, org.pelvizo.research.pdf.health.Service> {
        val s3 = if (isConnected()) {
            org.pelvizo.research.pdf.health.Service(Status.OK, "S3 is up")
        } else {
            org.pelvizo.research.pdf.health.Service(Status.ERROR, "S3 is down")
        }
        return Pair("S3", s3)
    }

    // S3 counts as reachable when listing buckets succeeds
    private fun isConnected(): Boolean = runBlocking {
        try {
            // A new client is built on every check and closed by use, so no connection is kept
            // between checks.
            val client = S3Client.fromEnvironment { region = awsRegion }
            client.use { it.listBuckets() }
            true
        } catch (e: Exception) {
            // The exception is logged rather than rethrown, so a failed probe yields ERROR instead
            // of failing the request.
            logger.error(e.message ?: "unknown", e)
            false
        }
    }

}
