// Stand-in for MongoDB and AWS S3: starts mongo-java-server (in memory) and s3proxy (transient store) on this machine.
package org.pelvizo.research.stubs.hosts

import de.bwaldvogel.mongo.MongoServer
import java.net.URI
import org.gaul.s3proxy.AuthenticationType
import org.gaul.s3proxy.S3Proxy
import org.jclouds.ContextBuilder
import org.jclouds.blobstore.BlobStoreContext
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class StubServers {

    @Bean(destroyMethod = "shutdownNow")
    @ConditionalOnProperty("stub.mongo.port")
    fun mongoServer(@Value("\${stub.mongo.port}") port: Int) = MongoServer(HelloMemoryBackend()).apply { bind("127.0.0.1", port) }

    @Bean(destroyMethod = "stop")
    @ConditionalOnProperty("stub.s3.port")
    fun s3Proxy(
        @Value("\${stub.s3.port}") port: Int,
        @Value("\${stub.s3.identity}") identity: String,
        @Value("\${stub.s3.credential}") credential: String,
    ): S3Proxy {
        // Blobs live in memory only and are lost at stop, unlike S3.
        val blobStore = ContextBuilder.newBuilder("transient").build(BlobStoreContext::class.java).blobStore
        return S3Proxy.builder().blobStore(blobStore).endpoint(URI.create("http://127.0.0.1:$port"))
            .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, identity, credential).build().apply { start() }
    }
}
