/*
 * Stores files in one configured S3 bucket and hands out presigned GET URLs for them. At startup,
 * initialize blocks until the bucket has been checked and, when it is missing, created. put
 * streams a file under a key. presignedUrlForRead signs a read URL that is valid for the
 * configured expiration, and Spring caches that URL per key and time window.
 */
package org.pelvizo.research.pdf.link.s3

import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.model.CreateBucketRequest
import aws.sdk.kotlin.services.s3.model.GetObjectRequest
import aws.sdk.kotlin.services.s3.model.HeadBucketRequest
import aws.sdk.kotlin.services.s3.model.PutObjectRequest
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.sdk.kotlin.services.s3.presigners.presignGetObject
import aws.smithy.kotlin.runtime.content.asByteStream
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import jakarta.annotation.PostConstruct
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.runBlocking
import org.apache.logging.log4j.kotlin.logger
import org.owasp.fileio.SafeFile
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.cache.annotation.Cacheable
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty(name = ["aws.s3.enabled"])
class S3ServiceImpl(
    @Autowired val s3Client: S3Client,
    @Value("\${aws.s3.bucket}")
    val bucket: String,
    @Value("\${aws.s3.file.url.expiration.ms}")
    val expiration: Long
) : S3Service {

    /**
     * Runs once after construction. runBlocking bridges the suspend bucket check into this plain
     * function, and any rethrown S3 error makes bean creation fail.
     */
    @PostConstruct
    fun initialize() {
        runBlocking {
            createBucketIfNotCreated()
        }
    }

    /**
     * The file content is streamed as the request body under key id in the configured bucket.
     */
    override suspend fun put(id: String, file: SafeFile) {
        s3Client.putObject(PutObjectRequest {
            bucket = this@S3ServiceImpl.bucket
            key = id
            body = file.asByteStream()
        })
    }

    /**
     * Repeated calls for the same id within one expiration window return the cached URL, which
     * stays valid until that window ends.
     */
    @Cacheable(
        value = ["presignedUrlForRead"],
        key = "#p0 + ':' + T(java.lang.System).currentTimeMillis() / #root.target.expiration"
    )
    /**
     * Cache key example: with expiration 60000, calls at 125000 and 179999 ms both map to id:2
     * through Long division. A call at 180000 maps to id:3 and gets a freshly signed URL.
     */
    override suspend fun presignedUrlForRead(id: String): String {
        val getObjectRequest = GetObjectRequest {
            bucket = this@S3ServiceImpl.bucket
            key = id
        }

        // The signature's lifetime is expiration read as milliseconds, the same length as the
        // cache window.
        val presignedRequest = s3Client.presignGetObject(
            getObjectRequest,
            expiration.toDuration(DurationUnit.MILLISECONDS)
        )

        return presignedRequest.url.toString()
    }

    /**
     * The error is logged even when it is a 404. Only a 404 leads to bucket creation, any other
     * S3Exception is rethrown, and exceptions that are not S3Exception pass through unlogged.
     */
    private suspend fun createBucketIfNotCreated() {
        try {
            s3Client.headBucket(HeadBucketRequest { bucket = this@S3ServiceImpl.bucket })
        } catch (e: S3Exception) {
            logger.error(e.message, e)
            // If the protocol response is not an HttpResponse, the safe cast yields null, which
            // never equals NotFound, so the exception is rethrown.
            if ((e.sdkErrorMetadata.protocolResponse as? HttpResponse)?.status == HttpStatusCode.NotFound) {
                s3Client.createBucket(CreateBucketRequest { bucket = this@S3ServiceImpl.bucket })
            } else {
                throw e
            }
        }
    }

}
