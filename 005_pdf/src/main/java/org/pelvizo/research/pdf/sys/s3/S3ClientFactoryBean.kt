/*
 * Builds the S3 client bean when aws.s3.enabled is set to anything but false, taking the region
 * from aws.region, which has no default.
 */
package org.pelvizo.research.pdf.sys.s3

import aws.sdk.kotlin.services.s3.S3Client
import aws.smithy.kotlin.runtime.client.config.RequestHttpChecksumConfig
import aws.smithy.kotlin.runtime.net.url.Url
import kotlinx.coroutines.runBlocking
import org.springframework.beans.factory.FactoryBean
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

/**
 * aws.s3.endpoint (unset: the SDK's own endpoint) points the client at another S3 server, addressed path-style and
 * sent checksums only where S3 requires them.
 */
@Service
@ConditionalOnProperty("aws.s3.enabled")
class S3ClientFactoryBean(
    @Value("\${aws.region}") val region: String,
    @Value("\${aws.s3.endpoint:}") val endpoint: String
) : FactoryBean<S3Client> {
    /**
     * runBlocking bridges the suspending fromEnvironment call into FactoryBean's blocking
     * getObject.
     */
    override fun getObject() = runBlocking {
        S3Client.fromEnvironment {
            // Inside the builder, region names the config property, so the bean's field needs the
            // qualified this.
            this.region = this@S3ClientFactoryBean.region
            // isNotBlank treats a whitespace-only endpoint the same as an unset one.
            if (endpoint.isNotBlank()) {
                endpointUrl = Url.parse(endpoint)
                forcePathStyle = true
                requestChecksumCalculation = RequestHttpChecksumConfig.WHEN_REQUIRED
            }
        }
    }

    override fun getObjectType() = S3Client::class.java
}
