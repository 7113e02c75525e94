package org.pelvizo.research.pdf.sys.s3

import aws.sdk.kotlin.services.s3.S3Client
import kotlinx.coroutines.runBlocking
import org.springframework.beans.factory.FactoryBean
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty("aws.s3.enabled")
class S3ClientFactoryBean(
    @Value("\${aws.region}") val region: String
) : FactoryBean<S3Client> {
    override fun getObject() = runBlocking {
        S3Client.fromEnvironment {
            this.region = this@S3ClientFactoryBean.region
        }
    }

    override fun getObjectType() = S3Client::class.java
}
